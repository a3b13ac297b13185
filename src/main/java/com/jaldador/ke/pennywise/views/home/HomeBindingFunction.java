package com.jaldador.ke.pennywise.views.home;

import android.view.View;

import databinding.TransactionListBinding;

import xc.l_2;

import yc.k_2;

/**
 * Stateless function that binds a root view to TransactionListBinding, shared through the single
 * INSTANCE.
 */
final class HomeBindingFunction extends k_2 implements l_2 {
    public static final HomeBindingFunction INSTANCE = new HomeBindingFunction();

    @Override
    public Object k(Object view) {
        return this.bindView((View) view);
    }

    public final TransactionListBinding bindView(View view) {
       return TransactionListBinding.bind(view);
    }

    HomeBindingFunction() {
        // Arity 1: the function takes one argument, the view.
        super(1, TransactionListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jaldador/ke/pennywise/databinding/FragmentHomeBinding;", 0);
    }
}
