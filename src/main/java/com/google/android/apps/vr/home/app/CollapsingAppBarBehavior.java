package com.google.android.apps.vr.home.app;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import unnamed.NoDragCallback;

/**
 * Keeps the app bar collapsed at all times. Dragging is disabled, nested scrolls never start, and
 * every scroll and layout pass collapses it again.
 */
public class CollapsingAppBarBehavior extends AppBarLayout.Behavior {
    public CollapsingAppBarBehavior() {
        // Set the drag callback to noop so that the user can't drag the bar up.
        setDragCallback(new NoDragCallback());
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View view,
                               int i, int i2, int i3, int i4) {
        // Propagate the scroll, then keep the bar collapsed.
        super.onNestedScroll(coordinatorLayout, abl, view, i, i2, i3, i4);
        abl.setExpanded(false, false);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Never start nested scrolling.
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent,
                                 android.support.design.widget.AppBarLayout abl, int layoutDirection) {
        // The layout calls reach this method through the generic parent's bridge, so the bar stays
        // collapsed on every layout pass.
        return collapseOnLayoutChild(parent, (AppBarLayout) abl, layoutDirection);
    }

    /**
     * A collapsed bar has its top at minus its total scroll range. For a 56 px range, the top is
     * -56. Collapsing is not animated, so no expanded frame is drawn.
     */
    private final boolean collapseOnLayoutChild(CoordinatorLayout parent, AppBarLayout abl,
                                                int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        // If we're not collapsed yet, then do so.
        if (abl.getTop() != -abl.getTotalScrollRange()) {
            abl.setExpanded(false, false);
        }
        return handled;
    }


}
