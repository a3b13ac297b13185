package com.jaldador.ke.pennywise.views.home;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnListScrollListener;

/** Scroll listener for the transaction list that ignores all scroll events. */
public final class HomeScrollListener implements OnListScrollListener {
    @Override
    public void onListScrollStateChanged(OnListScrollListener.ScrollState scrollState) {
    }

    @Override
    public void onListScrolled(OnListScrollListener.ScrollDirection scrollDirection, int distance) {
    }

    /**
     * Package-private, so instances come only from this package, such as from HomeFragment.
     */
    HomeScrollListener() {
    }
}
