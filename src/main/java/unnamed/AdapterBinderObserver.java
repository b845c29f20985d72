package unnamed;

import android.database.DataSetObserver;

/**
 * Resets the binder whenever the adapter's data changes. It
 * calls the {@link AdapterBinder#reset(boolean)} method to get the job done
 */
final class AdapterBinderObserver extends DataSetObserver {
  private final AdapterBinder owner;

  AdapterBinderObserver(AdapterBinder owner) {this.owner = owner;}

  @Override
  public final void onChanged() {
    // Only a partial reset, so the adapter stays bound; the owner's adapterState is set to 2.
    owner.reset(false);
    owner.owner.adapterState = 2;
  }

  @Override
  public final void onInvalidated() {
    // Invalidation is handled exactly like a change.
    onChanged();
  }
}
