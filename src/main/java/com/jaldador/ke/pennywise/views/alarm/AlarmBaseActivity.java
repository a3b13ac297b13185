/*
 * Base activity for the snooze dialog that sets up its own Hilt injection. It lazily creates one
 * ActivityComponentManager, exposes that manager's component, and routes default ViewModel
 * creation through Hilt's activity factory. A listener registered in the constructor calls
 * injectIfNeeded when a context becomes available, which injects the activity once.
 */
package com.jaldador.ke.pennywise.views.alarm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import alarm.SnoozeDialogInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AlarmBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    // Component manager, created lazily on first access
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards creation in getComponentManager; the volatile field lets readers skip the lock once
     * it is set.
     */
    private final Object componentManagerLock = new Object();

    // flag to indicate that the injection is done or not
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; registering here makes
     * injection run inside super.onCreate, before a subclass's onCreate body goes on.
     */
    AlarmBaseActivity() {
        super();
        registerInjectListener();
    }

    // Inject once a context is available
    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the ViewModels it knows and hands the others to the superclass
        // factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the field is set, and the
        // second check inside the lock keeps two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, called from getComponentManager while the lock is held.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * injectSnooze receives this cast to SnoozeDialogActivity, which only holds when the instance
     * is one; the flag keeps repeated context callbacks from injecting twice.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SnoozeDialogInjector) generatedComponent()).injectSnooze((SnoozeDialogActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
