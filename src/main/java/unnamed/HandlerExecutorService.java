/*
 * Adapts a plain Executor to the ExecutorService API. The submit and invokeAll methods inherited
 * from AbstractExecutorService wrap each task and pass it to execute, which forwards it to the
 * delegate. There is no lifecycle: every shutdown or termination method throws
 * UnsupportedOperationException rather than stopping anything.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

final class HandlerExecutorService extends AbstractExecutorService {
    private final Executor delegate;

    HandlerExecutorService(Executor executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.ExecutorService
    @NonNull
    public final List shutdownNow() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, @NonNull TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.Executor
    public final void execute(@NonNull Runnable runnable) {
        // No queue or state is kept here; ordering and threading come entirely from the delegate.
        this.delegate.execute(runnable);
    }
}
