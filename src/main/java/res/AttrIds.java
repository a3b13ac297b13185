/*
 * Holds integer constants in public static fields that are not final, so the compiler does not
 * inline them. Any code can reassign a value, and every later read then sees the new one.
 */
package res;

/**
 * Abstract with only static members, so it cannot be instantiated directly; its fields are read
 * through the class name.
 */
public abstract class AttrIds {
    /**
     * Slot values rise from A through N, and every one of them is larger than every item value.
     */
    public static int attrIdSlotA = 2130969037;
    public static int attrIdSlotB = 2130969199;
    public static int attrIdSlotC = 2130969346;
    public static int attrIdSlotD = 2130969347;
    public static int attrIdSlotE = 2130969535;
    public static int attrIdSlotF = 2130969591;
    public static int attrIdSlotG = 2130969593;
    public static int attrIdSlotH = 2130969622;
    public static int attrIdSlotI = 2130969627;
    public static int attrIdSlotJ = 2130969676;
    public static int attrIdSlotK = 2130969735;
    public static int attrIdSlotL = 2130969817;
    public static int attrIdSlotM = 2130969880;
    public static int attrIdSlotN = 2130969881;
    /**
     * Item values rise from A through Z; nothing in this class depends on that order.
     */
    public static int attrIdItemA = 2130968581;
    public static int attrIdItemB = 2130968582;
    public static int attrIdItemC =  2130968584;
    public static int attrIdItemD = 2130968588;
    public static int attrIdItemE = 2130968589;
    public static int attrIdItemF = 2130968603;
    public static int attrIdItemG = 2130968607;
    public static int attrIdItemH = 2130968610;
    public static int attrIdItemI = 2130968611;
    public static int attrIdItemJ = 2130968625;
    public static int attrIdItemK = 2130968626;
    public static int attrIdItemL = 2130968627;
    public static int attrIdItemM = 2130968653;
    public static int attrIdItemN = 2130968747;
    public static int attrIdItemO = 2130968775;
    public static int attrIdItemP = 2130968786;
    public static int attrIdItemQ = 2130968856;
    public static int attrIdItemR = 2130968858;
    public static int attrIdItemS = 2130968860;
    public static int attrIdItemT = 2130968861;
    public static int attrIdItemU = 2130968862;
    public static int attrIdItemV = 2130968888;
    public static int attrIdItemW = 2130968912;
    public static int attrIdItemX = 2130969001;
    public static int attrIdItemY = 2130969026;
    public static int attrIdItemZ = 2130969029;
}
