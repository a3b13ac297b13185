package com.jaldador.ke.pennywise.views.home;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.ViewModelStore;

import kc.h_2;

import xc.a_2;

import yc.m_2;

public final class ViewModelStoreProvider extends m_2 implements a_2 {
    final h_2 lazy;

    public ViewModelStoreProvider(h_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final ViewModelStore c() {
        // The store comes from the lazily resolved owner, so the view model lives as long as that
        // owner's store.
        return s0_2.a(this.lazy).getViewModelStore();
    }
}
