package com.jaldador.ke.pennywise.views;

import android.content.Context;

import c.b_2;

import core.BaseActivity;
import main.PennyMainInjector;

import pb.c_2;
import pb.e_2;

public abstract class PennyBaseActivity extends BaseActivity {
    /**
     * Guards injection so it runs at most once, however often the context listener fires.
     */
    private boolean injected = false;

    PennyBaseActivity() {
        super();
        // Registered in the constructor so the listener exists before any context callback in
        // onCreate.
        registerInjectListener();
    }

    // Inject once a context is available
    private void registerInjectListener() {
        G(new b_2() {
            @Override
            public void a(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((PennyMainInjector) ((c_2) e_2.a(this)).e()).injectPennyMain((PennyMain) e_2.a(this));
        }
    }
}
