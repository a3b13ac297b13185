package com.jaldador.ke.pennywise.views.home;

import androidx.lifecycle.ViewModelStoreOwner;

import xc.a_2;

import yc.m_2;

public final class ViewModelOwnerProvider extends m_2 implements a_2 {
    final a_2 provider;

    public ViewModelOwnerProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner c() {
        // Casts whatever the inner supplier returns. In HomeFragment that is the fragment itself,
        // which is a ViewModelStoreOwner.
        return (ViewModelStoreOwner)this.provider.c();
    }
}
