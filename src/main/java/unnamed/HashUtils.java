/*
 * Pairs a null-safe comparison with the Arrays hash, so that equals and hashCode agree on null
 * values.
 */
package unnamed;

import java.util.Arrays;

/**
 * Null-safe equality and hashing of several values, for equals and hashCode methods.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal; a null compared with a non-null is not.
        return a == null ? b == null : a.equals(b);
    }

    public static int hashAll(Object[] values) {
        // A null array hashes to 0; order counts, so (a, b) and (b, a) usually hash differently.
        return Arrays.hashCode(values);
    }
}
