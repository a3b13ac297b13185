/*
 * Holds a one-element attribute array; attrsIndex starts at zero, having no initializer.
 */
package app.di;

public abstract class StyleableRes {
    public static int[] attrs = {2130968964};
    public static int attrsIndex;
}
