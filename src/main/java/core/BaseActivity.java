/*
 * Ties an activity to Hilt: generatedComponent hands out the component held by one
 * ActivityComponentManager, and view models are built through Hilt's activity factory.
 */
package core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Holds the activity's Hilt component, made once on first use; subclasses inject themselves in
 * injectIfNeeded, which runs when the context becomes available.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory, so Hilt builds the view models it knows and the
        // default factory builds the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check keeps the usual path free of the lock, and
        // the second check stops two threads that both saw null from making two managers. The
        // volatile field makes the finished manager visible to every thread.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected abstract void injectIfNeeded();
}
