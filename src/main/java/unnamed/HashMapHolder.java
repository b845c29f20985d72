/*
 * Holds no state; the constructor builds a HashMap without keeping a reference to it.
 */
package unnamed;

import android.support.annotation.RestrictTo;

import java.util.HashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class HashMapHolder {
    public HashMapHolder() {
        new HashMap<>();
    }
}
