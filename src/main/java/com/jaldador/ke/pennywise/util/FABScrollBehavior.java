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

        // Positive dyConsumed means the nested child scrolled toward later content. hide() leaves the
        // button GONE, and CoordinatorLayout hands nested scrolls only to children that are not GONE,
        // so the hidden button is left INVISIBLE: a scroll back then still reaches it and shows it.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() == View.INVISIBLE) {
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
