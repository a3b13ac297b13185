package com.jaldador.ke.pennywise.views.home;

import y2.c_2;

/** Scroll listener for the transaction list that ignores all scroll events. */
public final class HomeScrollListener implements c_2 {
    @Override
    public void a(c_2.b_2 scrollState) {
    }

    @Override
    public void b(c_2.a_2 scrollDirection, int distance) {
    }

    /**
     * Package-private, so instances come only from this package, such as from HomeFragment.
     */
    HomeScrollListener() {
    }
}
