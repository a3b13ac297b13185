package com.jaldador.ke.pennywise.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FABScrollBehavior extends FloatingActionButton.Behavior {

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Positive dyConsumed means the nested child scrolled toward later content. The visibility
        // checks keep hide and show from repeating while the button is already in that state.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide();
        } else if (dyConsumed < 0 && child.getVisibility() == View.GONE) {
            child.show();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only purely vertical nested scrolls reach onNestedScroll. A combined horizontal and
        // vertical axes mask fails this equality.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    /**
     * CoordinatorLayout builds a behavior named in a layout attribute through this (Context,
     * AttributeSet) signature, so the constructor must stay.
     */
    public FABScrollBehavior(Context context, AttributeSet attrs) {
    }
}
