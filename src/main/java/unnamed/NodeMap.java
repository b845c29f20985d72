/*
 * A HashMap from id to object. get returns null for an unknown id, and iteration follows no
 * particular order.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Objects of a heap graph by their id. */
public final class NodeMap {
    private final Map<Integer, Object> nodes = new HashMap<>();

    public Object get(int id) {
        return nodes.get(id);
    }

    public MapIterator iterator() {
        return new MapIterator(nodes.values().iterator());
    }
}
