/*
 * Component interface for starting Primes, installing and wrapping crash handlers, and dropping
 * queued callbacks.
 */
package unnamed;

public interface UncaughtHandlerSetup
{
    void startDeferred();

    void installHandler();

    Thread.UncaughtExceptionHandler wrapUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler);

    void discardPending();
}
