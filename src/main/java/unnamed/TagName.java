package unnamed;

import android.support.annotation.Nullable;

/**
 * Immutable wrapper around a tag string; equality and hash code follow the string.
 */
public final class TagName {
    private final String value;

    /**
     * value must not be null, because equals and hashCode dereference it.
     */
    TagName(final String value) {
        this.value = value;
    }

    /**
     * Returns the wrapped tag name.
     */
    @Override
    public final String toString() {
        return this.value;
    }

    /**
     * Returns the string representation of a nullable TagName.
     *
     * <p>{@literal TagName.toNullableString(null)} returns null instead of the string 'null'.
     *
     * @param name a TagName or null
     * @return the string representation of name or null if it is null
     */
    @Nullable
    public static String toNullableString(@Nullable final TagName name) {
        return (name == null) ? null : name.toString();
    }

    /**
     * Indicates whether two TagNames are equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof TagName) {
            final TagName other = (TagName)o;
            return this.value.equals(other.value);
        }
        return false;
    }

    /**
     * Returns a hash code for this TagName.
     */
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
