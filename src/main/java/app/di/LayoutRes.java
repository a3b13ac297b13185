/*
 * Holds one fixed layout id literal and one id read from R.dimen.
 */
package app.di;

public abstract class LayoutRes {
    public static int layout = 2131166056;
    public static int swipe_icon_margin = com.jaldador.ke.pennywise.R.dimen.swipe_icon_margin;
}
