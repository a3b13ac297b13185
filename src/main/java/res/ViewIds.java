/*
 * Holds integer constants in public static fields that are not final, so the values are read at
 * run time and any code can reassign them.
 */
package res;

/**
 * Abstract with only static members, so it cannot be instantiated directly.
 */
public abstract class ViewIds {
    /**
     * Slot values rise from A through P, and A through D are consecutive.
     */
    public static int viewIdSlotA = 2131296798;
    public static int viewIdSlotB = 2131296799;
    public static int viewIdSlotC = 2131296800;
    public static int viewIdSlotD = 2131296801;
    public static int viewIdSlotE = 2131296815;
    public static int viewIdSlotF = 2131296824;
    public static int viewIdSlotG = 2131296842;
    public static int viewIdSlotH = 2131296846;
    public static int viewIdSlotI = 2131296864;
    public static int viewIdSlotJ = 2131296865;
    public static int viewIdSlotK = 2131296888;
    public static int viewIdSlotL = 2131296889;
    public static int viewIdSlotM = 2131296914;
    public static int viewIdSlotN = 2131296915;
    public static int viewIdSlotO = 2131296916;
    public static int viewIdSlotP = 2131296922;
    /**
     * The plain viewId values rise from A through Z, and viewIdZ sits just below viewIdSlotA, so
     * the two groups form one ascending run.
     */
    public static int viewIdA = 2131296307;
    public static int viewIdB = 2131296308;
    public static int viewIdC = 2131296309;
    public static int viewIdD = 2131296312;
    public static int viewIdE = 2131296313;
    public static int viewIdF = 2131296315;
    public static int viewIdG = 2131296325;
    public static int viewIdH = 2131296328;
    public static int viewIdI = 2131296329;
    public static int viewIdJ = 2131296349;
    public static int viewIdK = 2131296392;
    public static int viewIdL = 2131296424;
    public static int viewIdM = 2131296425;
    public static int viewIdN = 2131296436;
    public static int viewIdO = 2131296437;
    public static int viewIdP = 2131296447;
    public static int viewIdQ = 2131296485;
    public static int viewIdR = 2131296530;
    public static int viewIdS = 2131296645;
    public static int viewIdT = 2131296728;
    public static int viewIdU = 2131296788;
    public static int viewIdV = 2131296789;
    public static int viewIdW = 2131296790;
    public static int viewIdX = 2131296795;
    public static int viewIdY = 2131296796;
    public static int viewIdZ = 2131296797;
}
