/*
 * Declares a single call, injectHomeView, which takes the home fragment instance.
 */
package home;

import com.jaldador.ke.pennywise.views.home.HomeFragment;

public interface HomeViewInjector {
    void injectHomeView(HomeFragment fragment);
}
