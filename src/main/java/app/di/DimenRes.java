/*
 * Holds two dimension resource ids as fixed integer literals.
 */
package app.di;

public abstract class DimenRes {
    public static int toolbarHeight = 2131820548;
    public static int listPadding = 2131820549;
}
