/*
 * A zero-argument function that always returns the fragment it was built with; HomeFragment passes
 * itself, so its view-model owner resolves to that fragment.
 */
package com.jaldador.ke.pennywise.views.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
