/*
 * Declares a factory whose create call returns a new, non-null object on every call.
 */
package unnamed;

import android.support.annotation.NonNull;

/**
 * Makes a new value each time it is asked.
 */
public interface ValueFactory {
    @NonNull
    Object create();
}
