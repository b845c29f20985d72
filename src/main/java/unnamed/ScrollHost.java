/*
 * Declares the hooks a scroll tracker calls and the state it keeps on the host. Subclasses react
 * to state changes and scroll distances and report scroll positions, while the public fields carry
 * the adapter state and the scroll listeners for an AbsListView or a RecyclerView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;

/**
 * A view that follows the scrolling of a list or recycler view through a
 * {@link ListScrollTracker} or a {@link RecyclerScrollTracker}.
 */
public abstract class ScrollHost {
    /**
     * Set to 2 by the trackers' adapter observers when the adapter's data changes.
     */
    public int adapterState;
    public AbsListView.OnScrollListener listScrollListener;
    public RecyclerView.OnScrollListener recyclerScrollListener;

    /**
     * Receives the scroll state as the tracker reports it.
     */
    public abstract void onTrackedScrollStateChanged(int state);

    /**
     * @param state the last scroll state, delta the distance scrolled, position the tracked scroll
     *     position
     */
    public abstract void onTrackedScroll(int state, int delta, int position);

    /**
     * Returns the list's scroll position, worked out when tracking has no earlier one.
     */
    public abstract int getListScrollY(AbsListView view);

    /**
     * Returns the recycler view's scroll position, or -1 where it can't be told.
     */
    public abstract int getRecyclerScrollY(RecyclerView view);
}
