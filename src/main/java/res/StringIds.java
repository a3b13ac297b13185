/*
 * Holds five integer constants in public static non-final fields that any code can reassign.
 */
package res;

public abstract class StringIds {
    public static int stringIdA = 2132017165;
    public static int stringIdB = 2132017373;
    public static int stringIdC = 2132017733;
    public static int stringIdD = 2132017745;
    public static int stringIdE = 2132017746;
}
