package com.jaldador.ke.pennywise.views.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kc.h_2;

import xc.a_2;

import yc.m_2;

public final class ViewModelFactoryProvider extends m_2 implements a_2 {
    final Fragment fragment;
    final h_2 lazy;

    public ViewModelFactoryProvider(Fragment fragment, h_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final ViewModelProvider.Factory c() {
        // Prefers the default factory of the owner from the lazy. If the owner has none, or it
        // returns null, this falls back to the fragment's own factory.
        ViewModelStoreOwner owner = s0_2.a(this.lazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        // In HomeFragment the owner is the same fragment, so both paths reach the
        // getDefaultViewModelProviderFactory override in Hilt_BaseHomeFragment.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
