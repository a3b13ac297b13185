/*
 * Returns a fixed class-name string, so moving or renaming that view model without changing this
 * leaves the key unmatched.
 */
package home;

/** The key the view-model map holds the home view model under. */
public final class HomeViewModelResolver {

    private HomeViewModelResolver() {
    }

    public static String resolveHomeViewModelName() {
        return "com.jaldador.ke.pennywise.views.home.HomeViewModel";
    }
}
