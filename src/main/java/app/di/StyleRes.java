/*
 * Holds a single style resource id as a fixed integer literal.
 */
package app.di;

public abstract class StyleRes {
    public static int style = 2132148226;
}
