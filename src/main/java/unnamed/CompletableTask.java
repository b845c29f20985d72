/*
 * Task whose completion is set once under a shared lock, with its listeners kept in a
 * RtlPagerHelper queue. setException marks the task complete and stores the exception, then
 * notifies the queued listeners after releasing the lock. addOnCompleteListener always queues the
 * listener first, and triggers notification itself when the task is already complete.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.Executor;

public final class CompletableTask extends Task {
    public boolean complete;
    public Exception exception;
    public final Object lock = new Object();
    public final RtlPagerHelper listeners = new RtlPagerHelper();

    @Override
    @NonNull
    public final Task addOnCompleteListener(@NonNull Executor executor, @NonNull TaskListener listener) {
        // Queueing before the complete check means a listener added during setException is not
        // missed: either this check sees the task as complete, or setException's notify finds the
        // queued listener.
        this.listeners.addPendingListener(new ListenerWrapper(executor, listener));
        synchronized(this.lock) {
            if(!this.complete) {
                return this;
            }
        }

        this.listeners.notifyListeners(this);
        return this;
    }

    @Override
    public final boolean isComplete() {
        synchronized(this.lock) {
            // A task that finished with an exception also reports true here.
            return this.complete;
        }
    }

    /**
     * Throws through ExecutorHelper.checkState once the task has completed; it reads the flag
     * without taking the lock.
     */
    public final void checkNotComplete() {
        ExecutorHelper.checkState(!this.complete, "Task is already complete");
    }

    public final boolean setException(@NonNull Exception exception) {
        ExecutorHelper.checkNotNull(exception, "Exception must not be null");
        synchronized(this.lock) {
            // Only the first completion counts; a later call returns false and keeps the first
            // exception.
            if(this.complete) {
                return false;
            }

            this.complete = true;
            this.exception = exception;
        }

        // Listeners are notified after the lock is released, so they are never invoked while it is
        // held.
        this.listeners.notifyListeners(this);
        return true;
    }

    @Override
    @Nullable
    public final Exception getException() {
        synchronized(this.lock) {
            return this.exception;
        }
    }
}
