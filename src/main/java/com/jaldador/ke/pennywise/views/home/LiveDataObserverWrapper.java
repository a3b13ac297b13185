package com.jaldador.ke.pennywise.views.home;

import androidx.lifecycle.Observer;

import kc.c_2;

import xc.l_2;

import yc.h_2;

/** Adapts a Kotlin function to a LiveData observer. */
final class LiveDataObserverWrapper implements Observer, h_2 {
    private final l_2 function;

    LiveDataObserverWrapper(l_2 function) {
       this.function = function;
    }

    @Override
    public final c_2 a() {
        return (c_2)this.function;
    }

    @Override
    public final void onChanged(Object data) {
        // Each value is passed to the function unchanged, and its return value is discarded.
        this.function.k(data);
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof Observer && other instanceof h_2) {
            result = yc.l_2.a(this.a(), ((h_2) other).a());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
