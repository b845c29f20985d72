/*
 * Runs Primes setup off the calling thread by passing its seven stored collaborators to
 * DeferredUncaughtHandlerSetup.initialize. A RuntimeException from setup is logged and the owner
 * is marked failed through fail(). In every case the owner's latch is counted down, which releases
 * waiting threads whether setup succeeded or not.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Initialises Primes in the background. If a failure occurs it is logged and {@code primes} is
 * marked as failed.
 */
final class PrimesBackgroundInit implements Runnable {
  
  private final DeferredUncaughtHandlerSetup primes;
  private final ConfigSource configSource;
  private final Provider appSupplier;
  private final Provider prefsSupplier;
  private final Provider fallbackSupplier;
  private final PendingTaskList pendingTasks;
  private final ActivityTaskQueue activityQueue;
  
  PrimesBackgroundInit(
      DeferredUncaughtHandlerSetup primes,
      ConfigSource configSource,
      Provider appSupplier,
      Provider prefsSupplier,
      Provider fallbackSupplier,
      PendingTaskList pendingTasks,
      ActivityTaskQueue activityQueue) {
    this.primes = primes;
    this.configSource = configSource;
    this.appSupplier = appSupplier;
    this.prefsSupplier = prefsSupplier;
    this.fallbackSupplier = fallbackSupplier;
    this.pendingTasks = pendingTasks;
    this.activityQueue = activityQueue;
  }
  
  @Override
  public final void run() {
    // Only RuntimeException is caught; an Error such as the NoSuchMethodError from a memoized
    // config's launch events still propagates, after finally runs.
    try {
      DiagnosticLogger.debug("Primes", "background initialization");
      DeferredUncaughtHandlerSetup.initialize(
          primes, 
          configSource, 
          appSupplier, 
          prefsSupplier, 
          fallbackSupplier, 
          pendingTasks, 
          activityQueue);
    } catch (RuntimeException e) {
      DiagnosticLogger.error(
          "Primes",
          "Primes failed to initialized in the background",
          e,
          new Object[0]);
      primes.fail();
    } finally {
      // In finally so that a waiter on the latch cannot block forever when initialize throws.
      primes.latch.countDown();
    }
  }
}
