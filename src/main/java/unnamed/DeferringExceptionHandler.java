/*
 * Crash handler that waits for deferred Primes initialization before it handles an uncaught
 * exception. onPrimesReady stores the ready component. Until then, a crash claims the pending
 * runnable and latch, runs the runnable on a Primes-preInit thread and waits up to one second for
 * it. The exception then goes to the component's wrapper around the original handler, or straight
 * to the original handler.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@VisibleForTesting
final class DeferringExceptionHandler implements PrimesReadyCallback, Thread.UncaughtExceptionHandler {
    private final AtomicReference pendingLatch;
    private final AtomicReference pendingRunnable;
    private final Thread.UncaughtExceptionHandler originalHandler;
    private volatile UncaughtHandlerSetup delegate;

    DeferringExceptionHandler(final Thread.UncaughtExceptionHandler originalHandler, final AtomicReference pendingRunnable, final AtomicReference pendingLatch) {
        this.originalHandler = originalHandler;
        this.pendingRunnable = pendingRunnable;
        this.pendingLatch = pendingLatch;
    }

    @Override
    public final void onPrimesReady(final UncaughtHandlerSetup delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable t) {
        if (this.delegate == null) {
            // Runs the pending initialization on its own thread and waits briefly for it to finish.
            final Runnable runnable = (Runnable)this.pendingRunnable.getAndSet(null);
            // getAndSet(null) lets only the first crashing thread claim the runnable and latch; a
            // later crash finds null and just sleeps 100 ms.
            final CountDownLatch countDownLatch = (CountDownLatch)this.pendingLatch.getAndSet(null);
            try {
                if (runnable != null && countDownLatch != null) {
                    Executors.newSingleThreadExecutor(PreInitThreadFactory.INSTANCE).execute(runnable);
                    // The latch is counted down when the runnable ends; once the timeout passes,
                    // the crash goes ahead without the component.
                    countDownLatch.await(1000L, TimeUnit.MILLISECONDS);
                }
                else {
                    Thread.sleep(100L);
                }
            }
            catch (InterruptedException ex) {
                DiagnosticLogger.warn("Primes", "Wait for initialization is interrupted");
                // Restores the interrupt flag that was cleared when InterruptedException was
                // thrown.
                Thread.currentThread().interrupt();
            }
        }
        if (this.delegate != null) {
            this.delegate.wrapUncaughtExceptionHandler(this.originalHandler).uncaughtException(thread, t);
        }
        else if (this.originalHandler != null) {
            this.originalHandler.uncaughtException(thread, t);
        }
    }
}
