/*
 * Serves as the Hilt application base, holding the root component and injecting the PennyApp
 * instance once during onCreate. The component manager's supplier builds DaggerAppComponent the
 * first time generatedComponent is called, and inject then casts that component to AppInjector.
 */
package app.di;

import android.app.Application;

import com.jaldador.ke.pennywise.PennyApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The component is made lazily by the supplier, with an ApplicationContextModule wrapping this
 * application instance.
 */
public abstract class BasePennyApp extends Application implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(BasePennyApp.this))
                            .build();
                }
            });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    /**
     * Makes inject idempotent, so a second call does nothing.
     */
    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so if injection throws, later calls do not retry
            // it. This must be a PennyApp at runtime, or the cast throws ClassCastException.
            injected = true;
            ((AppInjector) generatedComponent()).inject((PennyApp) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Fields are set before super.onCreate, so code reached from it already sees them.
        inject();
        super.onCreate();
    }
}
