package unnamed;

import android.database.DataSetObserver;
import android.util.SparseIntArray;
import android.widget.AbsListView;
import android.widget.Adapter;

/**
 * Tracks the scroll position of an {@code AbsListView} by comparing the tops of
 * its visible children between successive scroll callbacks.
 */
public final class ListScrollTracker implements AbsListView.OnScrollListener {
  /**
   * Observer used to be notified when the underlying adapter changes.
   */
  final private DataSetObserver dataSetObserver;

  /**
   * Top y-coordinates obtained by calling
   * {@link android.view.View#getTop()} for the visible child views of a
   * {@link #onScroll(android.widget.AbsListView, int, int, int)} call.
   * The items are keyed by their adapter positions and there are two sets,
   * indexed by the value of {@link #parity}
   */
  final private SparseIntArray[] childTops = 
      new SparseIntArray[] { new SparseIntArray(), new SparseIntArray() };
  /**
   * Zero or one, pointing to the value in {@link #childTops} that
   * represents the current child tops. The other position represents the old
   * values.
   */
  private int parity;
  /**
   * Used to hold the previous position of the scrollable window, so that the
   * new scroll position can be compared against this value. -1 if unknown.
   */
  private int lastTop = -1;
  /**
   * The most recently seen adapter. This is maintained primarily to we can
   * unregister the {@link ListAdapterObserver} when this value changes.
   */
  private Adapter adapter;
  /**
   * The last scroll state reported by the list.
   */
  private int scrollState;
  /**
   * The owning host.
   */
  public final ScrollHost owner;

  public ListScrollTracker(ScrollHost owner) {
    this.owner = owner;
    dataSetObserver = new ListAdapterObserver(this);
  }

  /**
   * Clears only the current buffer; the other buffer is cleared at the start of each onScroll
   * before it is refilled. With force, the adapter is also dropped, which unregisters the
   * observer.
   */
  final void reset(boolean force) {
    currentTops().clear();
    lastTop = -1;
    if (force) {
      setAdapter(null);
    }
    scrollState = 0;
  }

  /**
   * Returns early when the same adapter is seen again, so callbacks can call this every time. A
   * different adapter moves the observer over and resets, because stored tops describe the old
   * data.
   */
  final private void setAdapter(Adapter value) {
    if (adapter == value) { return; }
    if (adapter != null) {
      adapter.unregisterDataSetObserver(dataSetObserver);
    }
    adapter = value;
    if (adapter != null) {
      adapter.registerDataSetObserver(dataSetObserver);
    }
    reset(false);
  }

  final private SparseIntArray currentTops() {
    return childTops[parity];
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int state) {
    setAdapter(view.getAdapter());
    scrollState = state;
    owner.onTrackedScrollStateChanged(state);
    AbsListView.OnScrollListener listener = owner.listScrollListener;
    if (listener != null) {
      listener.onScrollStateChanged(view, state);
    }
  }

  @Override
  public final void onScroll(AbsListView view, int top, int visibleItemCount,
                             int totalItemCount) {
    // Clamp so the loops never read children past the end of the data; e.g. 8 visible with 5 items
    // reads only 5.
    visibleItemCount = Math.min(visibleItemCount, totalItemCount);
    setAdapter(view.getAdapter());
    int prevPos = -1;
    int deltaTop = 0;
    // newChildTops holds the tops saved by the previous call. oldChildTops is refilled below with
    // this call's tops and becomes current after the swap.
    SparseIntArray newChildTops = this.currentTops();
    SparseIntArray oldChildTops = childTops[(parity + 1) % 2];
    oldChildTops.clear();
    // get all the child tops
    for (int pos = top; pos < top + visibleItemCount; pos++) {
      // Child indexes are relative to the first visible position, so position top is child 0.
      oldChildTops.put(pos, view.getChildAt(pos - top).getTop());
    }
    /* compare all the new child tops against the old child tops and find a
       previous position that existed in the new one.
       if one exists, calculate the delta top and remember the old value.
       if none exists, then we have a total scroll-window invalidation.
    */
    for (int pos = top; pos < top + visibleItemCount; pos++) {
      // -1 marks a position that had no top in the previous call.
      prevPos = newChildTops.get(pos, -1);
      if (prevPos != -1) {
        // Positive when content moved up; e.g. a child at 40 that is now at 10 gives a delta of
        // 30. Only the first shared position is used.
        deltaTop = prevPos - oldChildTops.get(pos);
        break;
      }
    }
    // swap the buffers
    parity = (parity + 1) % 2;
    // Accumulate only when there is a baseline and a child seen in both calls; otherwise take an
    // absolute value from the owner.
    if ((lastTop != -1) && (prevPos != -1)) {
      // if there's a previous top and a matching child, delta is good
      lastTop += deltaTop;
    } else {
      // otherwise, we do our best
      lastTop = owner.getListScrollY(view);
    }
    // An empty list always reports 0 instead of the tracked value.
    owner.onTrackedScroll(scrollState, deltaTop, view.getChildCount() == 0 ? 0 : lastTop);
    AbsListView.OnScrollListener listener = owner.listScrollListener;
    if (listener != null) {
      listener.onScroll(view, top, visibleItemCount, totalItemCount);
    }
  }
}
