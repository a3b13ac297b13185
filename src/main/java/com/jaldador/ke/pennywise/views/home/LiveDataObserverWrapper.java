/*
 * Lets a Kotlin Function1 act as a LiveData Observer: each onChanged value is passed straight to
 * the wrapped function. Equality and hash code come from that function, so two wrappers around the
 * same function count as one observer.
 */
package com.jaldador.ke.pennywise.views.home;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Adapts a Kotlin function to a LiveData observer. */
final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    LiveDataObserverWrapper(Function1 function) {
       this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object data) {
        this.function.invoke(data);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any object that is both an Observer and a FunctionAdapter matches if its delegate equals
        // this one's, even when it is a different wrapper class.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
