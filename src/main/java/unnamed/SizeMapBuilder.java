/*
 * Gathers entries in a HashMap, where a repeated key keeps the last value. build copies the
 * entries, so later puts do not change maps already built.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects map entries one put at a time; build returns them as a map that cannot be changed.
 */
public final class SizeMapBuilder {
    private final Map entries = new HashMap();

    public SizeMapBuilder put(Object key, Object value) {
        this.entries.put(key, value);
        return this;
    }

    public Map build() {
        return Collections.unmodifiableMap(new HashMap(this.entries));
    }
}
