/*
 * Adapts an Iterator to a style where you call hasNext and then read current.
 */
package unnamed;

import java.util.Iterator;

/** Walks the values of a {@link NodeMap}: each hasNext call that returns true moves current on. */
public final class MapIterator {
    private final Iterator values;
    public Object current;

    MapIterator(Iterator values) {
        this.values = values;
    }

    public boolean hasNext() {
        if (!values.hasNext()) {
            return false;
        }
        // current keeps the last value after hasNext returns false, and it is null before the
        // first call.
        current = values.next();
        return true;
    }
}
