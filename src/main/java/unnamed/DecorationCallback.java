package unnamed;

/**
 * Defines a set of callbacks called by {@link DataItemDecoration} for items whose data holds them.
 */
public interface DecorationCallback {
    /**
     * Called from
     * {@link android.support.v7.widget.RecyclerView.ItemDecoration#onDraw(android.graphics.Canvas, android.support.v7.widget.RecyclerView, android.support.v7.widget.RecyclerView.State)}.
     */
    void draw();

    /**
     * Called from
     * {@link android.support.v7.widget.RecyclerView.ItemDecoration#onDrawOver(android.graphics.Canvas, android.support.v7.widget.RecyclerView, android.support.v7.widget.RecyclerView.State)}.
     */
    void drawOver();

    /**
     * Called from
     * {@link android.support.v7.widget.RecyclerView.ItemDecoration#getItemOffsets(android.graphics.Rect, android.view.View, android.support.v7.widget.RecyclerView, android.support.v7.widget.RecyclerView.State)}.
     */
    void applyOffsets();
}
