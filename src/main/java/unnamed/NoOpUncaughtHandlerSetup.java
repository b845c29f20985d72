/*
 * Component used when Primes is shut down or fails to start. Every method does nothing, and
 * wrapping returns the given handler unchanged, so crashes reach that handler directly.
 */
package unnamed;

final class NoOpUncaughtHandlerSetup implements UncaughtHandlerSetup {
    @Override
    public final void startDeferred() {
    }

    @Override
    public final void installHandler() {
    }

    @Override
    public final Thread.UncaughtExceptionHandler wrapUncaughtExceptionHandler(final Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        return uncaughtExceptionHandler;
    }

    @Override
    public final void discardPending() {
    }

    static {
        new NoOpMetricRecorder();
    }
}
