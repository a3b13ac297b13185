/*
 * Holds layout and view ids from the app's R class in static fields that are read once when the
 * class loads, so callers reach the ids through this class.
 */
package app.di;

/** Resource ids under the names the code reads them by. */
public abstract class DataBindingIds {
    public static int ACTIVITY_LOCK_SCREEN_ALARM = com.jaldador.ke.pennywise.R.layout.activity_lock_screen_alarm;
    public static int FRAGMENT_TRANSACTION = com.jaldador.ke.pennywise.R.layout.fragment_transaction;
    /**
     * This is a view id, not a layout like the other fields.
     */
    public static int barChart = com.jaldador.ke.pennywise.R.id.chart;
    public static int behind_swiped_item = com.jaldador.ke.pennywise.R.layout.behind_swiped_item;
    public static int behind_swiped_item_secondary = com.jaldador.ke.pennywise.R.layout.behind_swiped_item_secondary;
    /**
     * Same layout as ACTIVITY_LOCK_SCREEN_ALARM, so both names give one id.
     */
    public static int constraintLayout = com.jaldador.ke.pennywise.R.layout.activity_lock_screen_alarm;
    public static int drawerNav = com.jaldador.ke.pennywise.R.layout.drawer_nav;
    public static int fragment_home = com.jaldador.ke.pennywise.R.layout.fragment_home;
    public static int item_transaction = com.jaldador.ke.pennywise.R.layout.item_transaction;
    public static int fragment_payment = com.jaldador.ke.pennywise.R.layout.fragment_payment;
}
