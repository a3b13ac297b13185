/*
 * Non-final static copies of the app's R.menu ids, read when the class initializes.
 */
package res;

/** Resource ids under the names the code reads them by. */
public abstract class MenuRes {
    public static int home_menu = com.jaldador.ke.pennywise.R.menu.home_menu;
    public static int summaryMenu = com.jaldador.ke.pennywise.R.menu.summary_menu;
}
