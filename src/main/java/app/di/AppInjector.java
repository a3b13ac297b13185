/*
 * Contract for injecting the PennyApp instance; the root component fulfils it.
 */
package app.di;

import com.jaldador.ke.pennywise.PennyApp;

public interface AppInjector {
    void inject(PennyApp app);
}
