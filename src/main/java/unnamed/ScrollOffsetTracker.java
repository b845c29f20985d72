/*
 * Scroll listener that keeps a running vertical scroll position in pixels, scrollPx. It adds each
 * dy while the scroll range stays the same, resets at the top, and rescales when the range
 * changes. The range-change path casts the view, so the view must be a BindRecyclerView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.bind.card.BindRecyclerView;

public final class ScrollOffsetTracker extends RecyclerView.OnScrollListener {
    public int scrollPx;
    private int lastRange;
    private int lastOffset;
    private int maxOffset;

    @Override // android.support.v7.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        int verticalRange = recyclerView.computeVerticalScrollRange();
        // With no range or no height, the event is ignored and no state changes.
        if (verticalRange == 0 || recyclerView.getHeight() == 0) {
            return;
        }
        if (verticalOffset == 0) {
            this.scrollPx = 0;
            this.lastRange = verticalRange;
            this.lastOffset = verticalOffset;
        } else {
            int oldRange = this.lastRange;
            if (oldRange != verticalRange) {
                BindRecyclerView bindRecyclerView = (BindRecyclerView) recyclerView;
                int oldScrollPx = this.scrollPx;
                int oldOffset = this.lastOffset;
                int verticalOffset2 = bindRecyclerView.computeVerticalScrollOffset();
                int verticalRange2 = bindRecyclerView.computeVerticalScrollRange();
                // Rescale the tracked pixel offset to the new scroll range
                float f = (float) (oldScrollPx * verticalOffset2) / oldOffset;
                this.lastRange = verticalRange2;
                this.lastOffset = verticalOffset2;
                BindRecyclerView.a.log("Vertical scroll range changed from %d to %d.", Integer.valueOf(oldRange), Integer.valueOf(verticalRange2));
                if (!Float.isNaN(f) && !Float.isInfinite(f)) {
                    BindRecyclerView.a.log("oldVerticalScrollPx: %d, newVerticalScrollPx: %f\noldVerticalScrollOffset: %d, newVerticalScrollOffset: %d", Integer.valueOf(oldScrollPx), Float.valueOf(f), Integer.valueOf(oldOffset), Integer.valueOf(verticalOffset2));
                    this.scrollPx = (int) f;
                }
            } else {
                // Clamped so that a run of negative dy cannot drive it below 0.
                this.scrollPx = Math.max(0, this.scrollPx + dy);
                this.lastOffset = verticalOffset;
            }
        }
        // Holds the largest offset seen on any path.
        if (verticalOffset > this.maxOffset) {
            this.maxOffset = verticalOffset;
        }
    }
}
