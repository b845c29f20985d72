package unnamed;

import android.database.DataSetObserver;
import android.widget.Adapter;

/**
 * This class provides methods to bind to an {@link android.widget.Adapter} and
 * can reset itself when said adapter changes.
 */
public class AdapterBinder {
  /**
   * Observer used to be notified when the underlying adapter changes.
   */
  public final DataSetObserver observer;
  /**
   * The host this binder is attached to.
   */
  public final ScrollHost owner;
  /**
   * The currently attached adapter or null.
   */
  public Adapter adapter;

  /**
   * One observer per binder, created once so the same instance can be unregistered later.
   */
  public AdapterBinder(ScrollHost owner) {
    this.owner = owner;
    observer = new AdapterBinderObserver(this);
  }

  /**
   * Full reset, which also detaches the adapter.
   */
  void resetAll() {
    reset(true);
  }

  /**
   * Only a full reset does anything; the reset(false) sent by the observer keeps the binding as it
   * is.
   */
  void reset(boolean fullReset) {
    if (fullReset) {
      setAdapter(null);
    }
  }

  void setAdapter(Adapter value) {
    if (adapter == value) {
      return;  // skip resetting things below
    }
    if (adapter != null) {
      adapter.unregisterDataSetObserver(observer);
    }
    adapter = value;
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
    }
    reset(false);
  }
}
