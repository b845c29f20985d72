/*
 * A single-method interface; @NonNull marks value as not meant to be null.
 */
package unnamed;

import android.support.annotation.NonNull;

/**
 * Empties a value so that it can be used again.
 */
public interface Clearable {
    void clear2(@NonNull Object value);
}
