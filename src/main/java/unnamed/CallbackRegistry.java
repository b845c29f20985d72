/*
 * Plain holder of shared state: an id counter, a dirty flag, a lock object, and callbacks keyed by
 * long id.
 */
package unnamed;

import android.util.LongSparseArray;

public final class CallbackRegistry {
    public long lastId;
    public boolean dirty;
    public final Object lock = new Object();
    public final LongSparseArray callbacks = new LongSparseArray<>();
}
