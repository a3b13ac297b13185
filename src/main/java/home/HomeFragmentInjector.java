/*
 * Assigns the preferences directly to the fragment's appPreferences field, so the fragment must
 * not read that field before this runs.
 */
package home;

import com.jaldador.ke.pennywise.views.home.HomeFragment;

import core.AppPreferences;

/** Sets the home screen's injected fields. */
public final class HomeFragmentInjector {

    private HomeFragmentInjector() {
    }

    public static void injectPreferences(HomeFragment instance, AppPreferences preferences) {
        instance.appPreferences = preferences;
    }
}
