/*
 * Holds two boolean resource ids as fixed integer literals.
 */
package app.di;

public abstract class BoolRes {
    public static int boolA = 2131361802;
    public static int boolB = 2131361803;
}
