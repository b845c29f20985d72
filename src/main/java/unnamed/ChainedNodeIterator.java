/*
 * Flattens an iterator of map iterators into one sequence; hasNext moves past exhausted and empty
 * maps.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the values of several {@link NodeMap}s, one map after the other. */
final class ChainedNodeIterator implements NodeIterator {
    private final Iterator mapIterators;
    private MapIterator current;
    private boolean ready;

    ChainedNodeIterator(Iterator mapIterators) {
        this.mapIterators = mapIterators;
    }

    @Override
    public boolean hasNext() {
        // ready makes repeated hasNext calls give the same answer until next consumes the value;
        // empty map iterators are skipped in turn.
        while (!ready) {
            if (current != null && current.hasNext()) {
                ready = true;
            } else if (mapIterators.hasNext()) {
                current = (MapIterator) mapIterators.next();
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        // The value is read from the map iterator's current field, not from a next call.
        return current.current;
    }
}
