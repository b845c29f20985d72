package unnamed;

import android.database.DataSetObserver;

/**
 * Resets the tracker whenever the adapter's data changes. It
 * calls the {@link ListScrollTracker#reset(boolean)} method to get the job done
 */
final class ListAdapterObserver extends DataSetObserver {
  private final ListScrollTracker owner;

  ListAdapterObserver(ListScrollTracker owner) {this.owner = owner;}

  @Override
  public final void onChanged() {
    // Any data change invalidates the stored child tops, so tracking restarts from an unknown
    // position.
    owner.reset(false);
    owner.owner.adapterState = 2;
  }

  @Override
  public final void onInvalidated() {
    // Invalidation is handled exactly like a change.
    onChanged();
  }
}
