/*
 * Base for the main activity that runs its dependency injection once. A listener registered in the
 * constructor calls injectIfNeeded when a context becomes available, and the flag keeps any later
 * call from injecting again.
 */
package com.jaldador.ke.pennywise.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import core.BaseActivity;
import main.PennyMainInjector;

import dagger.hilt.internal.UnsafeCasts;

public abstract class PennyBaseActivity extends BaseActivity {
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    PennyBaseActivity() {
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

    /**
     * The cast to PennyMain only holds when this instance is a PennyMain.
     */
    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((PennyMainInjector) generatedComponent()).injectPennyMain((PennyMain) UnsafeCasts.unsafeCast(this));
        }
    }
}
