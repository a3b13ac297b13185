package com.jaldador.ke.pennywise.views.alarm;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import c.b_2;

import dagger.hilt.android.internal.managers.a_2;

import alarm.SnoozeDialogInjector;

import pb.c_2;
import pb.e_2;

public abstract class AlarmBaseActivity extends AppCompatActivity implements c_2 {
    // Component manager, created lazily on first access
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();

    // flag to indicate that the injection is done or not
    private boolean injected = false;

    AlarmBaseActivity() {
        super();
        registerInjectListener();
    }

    // Inject once a context is available
    private void registerInjectListener() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public final Object e() {
        // The first call creates the component manager.
        return getComponentManager().e();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return nb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final a_2 getComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked recheck stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a call that throws is not retried.
            injected = true;
            ((SnoozeDialogInjector) e()).injectSnooze((SnoozeDialogActivity) e_2.a(this));
        }
    }
}
