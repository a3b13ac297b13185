package app.di;

/**
 * Non-final, so any code may reassign it at runtime.
 */
public abstract class LayoutRes {
    public static int layout = 2131166056;
}
