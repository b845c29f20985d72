/*
 * Smooth scroller for a BindRecyclerView. It brings a target into view with start snapping,
 * centers it instead when snapMode is 10, subtracts a fixed dy offset, and scrolls at a speed the
 * caller gives. While it runs, it sets the view's c to false and restores the saved value on stop,
 * unless ignoreFlag is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.libraries.bind.card.BindRecyclerView;

public final class SnapSmoothScroller extends LinearSmoothScroller {
    private final BindRecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;
    private final int snapMode;
    private final int offset;
    private final float speed;
    private final boolean ignoreFlag;
    private boolean savedFlag;

    public SnapSmoothScroller(BindRecyclerView bindRecyclerView, Context context, RecyclerView.LayoutManager layoutManager, int snapMode, int offset, float speed, boolean ignoreFlag) {
        super(context);
        this.recyclerView = bindRecyclerView;
        this.layoutManager = layoutManager;
        this.snapMode = snapMode;
        this.offset = offset;
        this.speed = speed;
        this.ignoreFlag = ignoreFlag;
    }

    @Override // android.support.v7.widget.LinearSmoothScroller, android.support.v7.widget.RecyclerView.SmoothScroller
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // The layout manager's own vector is used when it can provide one.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(targetPosition);
        }
        if (layoutManager.getChildCount() == 0) {
            return null;
        }
        RecyclerView.LayoutManager layoutManager2 = this.layoutManager;
        // Points up (-1) if the target comes before the first attached child's position, and down
        // otherwise. Example: first child 10 and target 4 give (0, -1).
        return new PointF(0.0f, targetPosition < layoutManager2.getPosition(layoutManager2.getChildAt(0)) ? -1 : 1);
    }

    @Override // android.support.v7.widget.LinearSmoothScroller
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        if (this.snapMode == 10) {
            // Centers the view in the box: box 0..1000 and view 1200..1400 give 500 - 1300 = -800.
            return (((boxEnd - boxStart) / 2) + boxStart) - (((viewEnd - viewStart) / 2) + viewStart);
        }
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    @Override // android.support.v7.widget.LinearSmoothScroller
    protected final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        // Works on a copy, so the offset is applied to what the superclass computes, and the real
        // action changes only if there is motion or a different interpolator to set.
        RecyclerView.SmoothScroller.Action adjustedAction = new RecyclerView.SmoothScroller.Action(0, 0);
        adjustedAction.update(action.getDx(), action.getDy(), action.getDuration(), action.getInterpolator());
        super.onTargetFound(view, state, adjustedAction);
        // A zero duration leaves the real action untouched. Example: a superclass dy of 300 with
        // offset 50 becomes 250.
        if (adjustedAction.getDuration() > 0) {
            adjustedAction.setDy(adjustedAction.getDy() - this.offset);
            if (adjustedAction.getDy() != 0 || adjustedAction.getDx() != 0 || adjustedAction.getInterpolator() != action.getInterpolator()) {
                action.update(adjustedAction.getDx(), adjustedAction.getDy(), adjustedAction.getDuration(), adjustedAction.getInterpolator());
            }
        }
    }

    @Override // android.support.v7.widget.LinearSmoothScroller
    protected final int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START; it applies unless snapMode 10 takes over
        // calculateDtToFit.
        return -1;
    }

    @Override // android.support.v7.widget.LinearSmoothScroller
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // speed is in milliseconds per inch. Example: 50 at 400 dpi gives 0.125 ms per pixel, so
        // 1000 pixels take about 125 ms.
        return this.speed / displayMetrics.densityDpi;
    }

    @Override // android.support.v7.widget.LinearSmoothScroller, android.support.v7.widget.RecyclerView.SmoothScroller
    protected final void onStart() {
        if (!this.ignoreFlag) {
            // Saves c before clearing it so that onStop can put it back.
            this.savedFlag = this.recyclerView.c;
            this.recyclerView.c = false;
        }
        super.onStart();
    }

    @Override // android.support.v7.widget.LinearSmoothScroller, android.support.v7.widget.RecyclerView.SmoothScroller
    protected final void onStop() {
        if (!this.ignoreFlag) {
            this.recyclerView.c = this.savedFlag;
        }
        super.onStop();
    }
}
