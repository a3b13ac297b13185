/*
 * Casts whatever the wrapped provider returns to a ViewModelStoreOwner, so a result that is not an
 * owner throws ClassCastException here. HomeFragment wraps this in a lazy, so the cast runs only
 * once.
 */
package com.jaldador.ke.pennywise.views.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    final Function0 provider;

    public ViewModelOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
