/*
 * A function reference to TransactionListBinding.bind that HomeFragment gives to its view-binding
 * delegate, so the delegate can turn the fragment's root view into a binding. One shared INSTANCE
 * serves every fragment, and invoke casts its argument to View before binding.
 */
package com.jaldador.ke.pennywise.views.home;

import android.view.View;

import databinding.TransactionListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class HomeBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final HomeBindingFunction INSTANCE = new HomeBindingFunction();

    @Override
    public Object invoke(Object view) {
        return this.bindView((View) view);
    }

    public final TransactionListBinding bindView(View view) {
       return TransactionListBinding.bind(view);
    }

    HomeBindingFunction() {
        super(1, TransactionListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jaldador/ke/pennywise/databinding/FragmentHomeBinding;", 0);
    }
}
