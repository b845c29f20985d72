/*
 * clear2 empties the given object, which must be a List or the cast throws ClassCastException.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.List;
import javax.inject.Provider;

public class ListPlaceholder implements Provider, Clearable {
    @Override
    public final Object get() {
        throw new NoSuchMethodError();
    }

    @Override
    public void clear2(@NonNull Object list) {
        ((List) list).clear();
    }
}
