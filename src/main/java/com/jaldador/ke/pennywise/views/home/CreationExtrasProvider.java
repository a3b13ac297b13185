package com.jaldador.ke.pennywise.views.home;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kc.h_2;

import xc.a_2;

import yc.m_2;

public final class CreationExtrasProvider extends m_2 implements a_2 {
    final a_2 provider;
    final h_2 lazy;

    public CreationExtrasProvider(a_2 provider, h_2 lazy) {
        super(0);
        this.provider = provider;
        this.lazy = lazy;
    }

    /**
     * Order: non-null extras from the explicit provider, then the owner's default extras if it has
     * a default factory, then the fallback constant.
     */
    @Override
    public final CreationExtras c() {
        a_2 extrasProvider = this.provider;
        CreationExtras extras;
        // HomeFragment passes null here, so its extras always come from the owner or the fallback.
        if (extrasProvider != null) {
            extras = (CreationExtras)extrasProvider.c();
            if (extras != null) {
                return extras;
            }
        }

        ViewModelStoreOwner owner = s0_2.a(this.lazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
