package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

public class ListPlaceholder implements Provider2, Clearable {
    @Override
    public final Object getValue() {
        // Never meant to supply a value; a call always throws.
        throw new NoSuchMethodError();
    }

    @Override
    public void clear2(@NonNull Object list) {
        ((List) list).clear();
    }
}
