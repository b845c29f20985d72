/*
 * Abstract completion contract: subclasses report whether they are complete and any exception, and
 * may override listener registration.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract boolean isComplete();

    @Nullable
    public abstract Exception getException();

    @NonNull
    public Task addOnCompleteListener(@NonNull Executor executor, @NonNull TaskListener listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }
}
