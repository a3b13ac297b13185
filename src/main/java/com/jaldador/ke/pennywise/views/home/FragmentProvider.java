package com.jaldador.ke.pennywise.views.home;

import androidx.fragment.app.Fragment;

import xc.a_2;

import yc.m_2;

/**
 * Zero-argument supplier that always returns the fragment it was built with. HomeFragment uses it
 * as its view model owner.
 */
public final class FragmentProvider extends m_2 implements a_2 {
    final Fragment fragment;

    @Override
    public final Fragment c() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
