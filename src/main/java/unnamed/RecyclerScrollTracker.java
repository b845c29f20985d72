package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Contains all of the window scrolling tracking logic for {@code RecyclerView}.
 */
public final class RecyclerScrollTracker extends RecyclerView.OnScrollListener {
  /**
   * Observer used to be notified when the underlying adapter changes.
   */
  final private RecyclerView.AdapterDataObserver observer;

  /**
   * Last known scroll offset, -1 when unknown. It is either taken from the owner or advanced by
   * dy.
   */
  private int lastTop = -1;
  /**
   * The most recently seen adapter. This is maintained primarily to we can
   * unregister the {@link RecyclerAdapterObserver} when this value changes.
   */
  private RecyclerView.Adapter adapter;
  /**
   * The last scroll state reported by the view.
   */
  private int scrollState;
  /**
   * The owning host.
   */
  public final ScrollHost owner;

  public RecyclerScrollTracker(ScrollHost owner) {
    this.owner = owner;
    observer = new RecyclerAdapterObserver(this);
  }

  /**
   * There is no per-child state here, so only the offset, the state and optionally the adapter are
   * reset.
   */
  final void reset(boolean force) {
    lastTop = -1;
    if (force) {
      setAdapter(null);
    }
    scrollState = 0;
  }

  /**
   * Same adapter means no work; a new one moves the observer and drops the offset.
   */
  final private void setAdapter(RecyclerView.Adapter value) {
    if (adapter == value) { return; }
    if (adapter != null) {
      adapter.unregisterAdapterDataObserver(observer);
    }
    adapter = value;
    if (adapter != null) {
      adapter.registerAdapterDataObserver(observer);
    }
    reset(false);
  }

  @Override
  public final void onScrollStateChanged(RecyclerView view, int state) {
    setAdapter(view.getAdapter());
    scrollState = state;
    owner.onTrackedScrollStateChanged(state);
    RecyclerView.OnScrollListener listener = owner.recyclerScrollListener;
    if (listener != null) {
      listener.onScrollStateChanged(view, state);
    }
  }

  @Override
  public final void onScrolled(RecyclerView view, int dx, int dy) {
    setAdapter(view.getAdapter());
    int newTop = owner.getRecyclerScrollY(view);
    // -1 means the owner has no absolute offset. Then dy is added to the baseline, e.g. 120 plus
    // 15 gives 135, but only once a baseline exists.
    if (newTop == -1) {
      // A zero dy without an absolute offset drops the baseline, so later deltas are not added to
      // a stale value.
      if(dy == 0) {
        lastTop = -1; // Need to reset this
      }
      else if (lastTop != -1) {
        lastTop += dy;
      }
    } else {
      lastTop = newTop;
    }
    // The raw dy is passed as the delta; an empty view reports 0 as the position.
    owner.onTrackedScroll(scrollState, dy, view.getChildCount() == 0 ? 0 : lastTop);
    RecyclerView.OnScrollListener listener = owner.recyclerScrollListener;
    if (listener != null) {
      listener.onScrolled(view, dx, dy);
    }
  }
}
