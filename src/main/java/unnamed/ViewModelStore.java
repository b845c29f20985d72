/*
 * Holds scoped view models by key; clearAll calls onCleared on each stored model before emptying
 * the map.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;

public final class ViewModelStore {
    public final HashMap stores = new HashMap<>();

    public final void clearAll() {
        for (ScopedViewModel scopedViewModel : (Collection<ScopedViewModel>) this.stores.values()) {
            scopedViewModel.onCleared();
        }
        this.stores.clear();
    }
}
