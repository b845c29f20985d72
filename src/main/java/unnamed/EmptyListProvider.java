/*
 * Its ValueFactory create returns a fresh empty ArrayList. Its Provider get throws
 * NoSuchMethodError.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

public class EmptyListProvider implements Provider, ValueFactory {
    @Override
    public final Object get() {
        throw new NoSuchMethodError();
    }

    @NonNull
    public static List createEmptyList() {
        // A new list is returned on each call, so callers can mutate it.
        return new ArrayList();
    }
    @NonNull
    @Override
    public Object create() {
        return createEmptyList();
    }

}
