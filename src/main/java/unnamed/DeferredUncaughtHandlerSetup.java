package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds callbacks until a PrimesComponent instance is available, then runs them against it.
 */
final class DeferredUncaughtHandlerSetup implements UncaughtHandlerSetup {
    public final AnalyticsConfig handlerOptional;
    public final AtomicReference pendingRunnable;
    public final AtomicReference pendingLatch;
    public final Queue pendingCallbacks;
    public volatile PrimesComponent instance;

    DeferredUncaughtHandlerSetup(final boolean b) {
        this.pendingRunnable = new AtomicReference();
        this.pendingLatch = new AtomicReference();
        this.pendingCallbacks = new ConcurrentLinkedQueue();
        // When b is true, a concurrent map is wrapped; otherwise the absent config is used.
        this.handlerOptional = (b ? AnalyticsConfig.of(new ConcurrentHashMap()) : AbsentAnalyticsConfig.INSTANCE);
    }

    /**
     * Under the queue lock, queues the callback while instance is null and otherwise runs it at
     * once.
     */
    private final void enqueueOrRun(final PrimesReadyCallback primesReadyCallback) {
        synchronized (this.pendingCallbacks) {
            if (this.instance == null) {
                this.pendingCallbacks.add(primesReadyCallback);
            }
            else {
                primesReadyCallback.onPrimesReady(this.instance);
            }
        }
    }

    /**
     * Removes and runs queued callbacks in FIFO order until the queue is empty. Callbacks added
     * meanwhile are also run.
     */
    final void drainCallbacks(final PrimesComponent primesComponent) {
        for (PrimesReadyCallback primesReadyCallback = (PrimesReadyCallback)this.pendingCallbacks.poll(); primesReadyCallback != null; primesReadyCallback = (PrimesReadyCallback)this.pendingCallbacks.poll()) {
            primesReadyCallback.onPrimesReady(primesComponent);
        }
    }

    @Override
    public final void startDeferred() {
        this.enqueueOrRun(new StartPrimesCallback());
    }

    @Override
    public final void installHandler() {
        // Wraps the current default handler, which may be null, and installs the wrapper as the
        // new default.
        Thread.setDefaultUncaughtExceptionHandler(this.wrapUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public final Thread.UncaughtExceptionHandler wrapUncaughtExceptionHandler(final Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        // All wrappers share the pending runnable and latch, so whichever crashes first can start
        // initialization.
        final DeferringExceptionHandler deferringExceptionHandler = new DeferringExceptionHandler(uncaughtExceptionHandler, this.pendingRunnable, this.pendingLatch);
        this.enqueueOrRun(deferringExceptionHandler);
        return deferringExceptionHandler;
    }

    @Override
    public final void discardPending() {
        // Drops queued callbacks without running them.
        this.pendingCallbacks.clear();
    }
}
