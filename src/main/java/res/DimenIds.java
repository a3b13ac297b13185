/*
 * Holds integer constants in public static fields that are not final, so reassigning one changes
 * what every later read sees.
 */
package res;

/**
 * Abstract with only static fields, so it cannot be instantiated directly.
 */
public abstract class DimenIds {
    public static int dimenIdA = 2131165206;
    public static int dimenIdB = 2131165207;
    public static int dimenIdC = 2131165225;
    public static int dimenIdD = 2131165226;
    public static int dimenIdE = 2131165238;
    public static int dimenIdF = 2131165239;
    public static int dimenIdG = 2131165243;
    public static int dimenIdH = 2131165244;
    public static int dimenIdI = 2131165245;
    public static int dimenIdJ = 2131166087;
    public static int dimenIdK = 2131166088;
    public static int dimenIdL = 2131166090;
    public static int dimenIdM = 2131166091;
}
