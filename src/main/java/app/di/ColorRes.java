/*
 * Holds color resource ids. Seven are fixed integer literals, and the last two are copied from the
 * app's generated R.color class.
 */
package app.di;

public abstract class ColorRes {
    public static int colorA = 2131100383;
    public static int colorB = 2131100476;
    public static int colorC = 2131100606;
    public static int colorD = 2131100608;
    public static int colorE = 2131100771;
    public static int colorF = 2131100790;
    public static int colorG = 2131100791;
    public static int swipe_background = com.jaldador.ke.pennywise.R.color.swipe_background;
    public static int swipe_background_secondary = com.jaldador.ke.pennywise.R.color.swipe_background_secondary;
}
