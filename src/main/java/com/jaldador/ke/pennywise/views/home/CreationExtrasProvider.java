/*
 * Supplies the CreationExtras used when a view model is created. Extras from an explicit provider
 * win if that provider exists and returns non-null. Otherwise the lazily resolved
 * ViewModelStoreOwner's default extras are used, or CreationExtras.Empty when the owner offers no
 * default factory. HomeFragment passes a null provider, so only the owner path runs there.
 */
package com.jaldador.ke.pennywise.views.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 provider;
    final Lazy lazy;

    public CreationExtrasProvider(Function0 provider, Lazy lazy) {
        super(0);
        this.provider = provider;
        this.lazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 extrasProvider = this.provider;
        CreationExtras extras;
        if (extrasProvider != null) {
            extras = (CreationExtras)extrasProvider.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // Reading the lazy here may be what first creates the owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            // Owners without default factory support get empty extras rather than null.
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
