package unnamed;

import android.support.annotation.IdRes;
import android.util.SparseArray;

public final class DataHolder2 {

    /**
     * Each call creates a new instance, but keys with the same id are equal and interchangeable.
     */
    public static ResourceKey newKey(@IdRes int resourceId) {
        return new ResourceKey(resourceId);
    }

    /**
     * The instance initializer runs before every constructor body, so values is always set and
     * owner is always null.
     */
    public final SparseArray values;
    public final Owner owner;
    public boolean modified;

    {
        modified = false;
        owner = null;
        values = new SparseArray(8);
    }

    public DataHolder2() {
        this(8);
    }

    // The capacity is not used.
    private DataHolder2(int capacity) {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DataHolder2)) {
            return false;
        } else if (owner != null) {
            DataHolder2 rhs = (DataHolder2) object;
            return HashUtils.objectsEqual(owner, rhs.owner) && values.equals(rhs.values);
        } else {
            return values.equals(((DataHolder2) object).values);
        }
    }

    @Override
    public final int hashCode() {
        if (owner == null) {
            return values.hashCode();
        }

        // If an owner is assigned we need to include that information in the hash code.
        return HashUtils.hashAll(new Object[]{owner, values});
    }

    @Deprecated
    public final boolean hasValue(int resourceId) {
        // Tests the raw stored value, so a DataWrapper counts as present even though getValue
        // returns null for it.
        return values.get(resourceId) != null;
    }

    public final boolean containsValue(ResourceKey key) {
        return hasValue(key.resourceId);
    }

    /**
     * @param resourceId the key of the value
     * @return the value stored at resourceId, null for a {@link DataWrapper}, the provided value for a
     * {@link ValueProvider}
     */
    @Deprecated
    public final Object getValue(int resourceId) {
        Object value = values.get(resourceId);
        if (value instanceof DataWrapper) {
            value = null;
        } else if (value instanceof ValueProvider) {
            // A ValueProvider is evaluated again on every read; no result is cached.
            value = ((ValueProvider) value).get();
        }
        return value;
    }

    public final Object getValueByKey(ResourceKey key) {
        return getValue(key.resourceId);
    }

    /**
     * @param key the key of the value
     * @return the value stored at key as an Integer, or null if there is none
     */
    public final Integer getIntValue(ResourceKey key) {
        Object value = getValue(key.resourceId);
        // Any Number is narrowed, e.g. 3.7 becomes 3; a non-Number throws ClassCastException.
        return value != null ? ((Number) value).intValue() : null;
    }

    @Override
    public final String toString() {
        // Lists raw entries as id=value separated by spaces, in SparseArray key order; wrappers
        // and providers are printed as they are, not resolved.
        if (values.size() == 0) {
            return "Data is empty";
        } else {
            StringBuilder buf = new StringBuilder();
            for (int i = 0; i < values.size(); i++) {
                int resourceId = values.keyAt(i);
                Object value = values.valueAt(i);
                if (buf.length() > 0) {
                    buf.append(" ");
                }
                buf.append(resourceId).append("=").append(value);
            }
            return buf.toString();
        }
    }

}
