package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Resets the tracker whenever the adapter's data changes. It
 * calls the {@link RecyclerScrollTracker#reset(boolean)} method to get the job done
 */
final class RecyclerAdapterObserver extends RecyclerView.AdapterDataObserver {
  private final RecyclerScrollTracker owner;

  RecyclerAdapterObserver(RecyclerScrollTracker owner) { this.owner = owner; }

  /**
   * Any change restarts tracking and sets the owner's adapterState to 2.
   */
  @Override
  public final void onChanged() {
    owner.reset(false);
    owner.owner.adapterState = 2;
  }

  /**
   * Every range event is treated as a full change, because the tracker keeps only a single offset
   * and nothing per item that could be patched.
   */
  @Override
  public void onItemRangeChanged(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public void onItemRangeInserted(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public void onItemRangeRemoved(int positionStart, int itemCount) {
    onChanged();
  }

  @Override
  public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    onChanged();
  }
}
