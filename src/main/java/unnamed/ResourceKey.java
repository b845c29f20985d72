/*
 * Identifies a DataHolder2 slot by resource id alone; equality and hash use only the id, so keys
 * built separately for one id are interchangeable.
 */
package unnamed;

import android.support.annotation.IdRes;

public final class ResourceKey {

    @IdRes
    public final int resourceId;

    ResourceKey(@IdRes int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ResourceKey && resourceId == ((ResourceKey) obj).resourceId;
    }

    @Override
    public final int hashCode() {
        return resourceId;
    }

}
