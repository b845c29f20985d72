/*
 * Holds the thread settings Primes is given: an optional scheduled executor, two priorities, a
 * pool size, an optional thread factory, an optional init executor, and whether early timers are
 * kept. Every field is final and set once by the constructor. The constructor stores its arguments
 * as given and checks none of them, so priorities and pool size have no enforced range here.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Thread settings for Primes. */
public final class PrimesConfig {
  /** Executor for Primes work; when null, Primes makes a pool of {@link #poolSize} threads. */
  @Nullable public final ScheduledExecutorService executorService;
  /**
   * Stored as passed in. Nothing in this class checks it against the range of thread priorities.
   */
  public final int initPriority;
  public final int metricPriority;
  public final int poolSize;
  /** Makes the threads of the pool Primes creates; when null, the default factory is used. */
  @Nullable public final ThreadFactory threadFactory;
  /** Runs initialization; when null, initialization gets a thread of its own. */
  @Nullable public final Executor initExecutor;
  /** Whether timers started before initialization finishes are kept. */
  public final boolean earlyTimers;

  public PrimesConfig(
      @Nullable ScheduledExecutorService executorService,
      int initPriority,
      int metricPriority,
      int poolSize,
      @Nullable ThreadFactory threadFactory,
      @Nullable Executor initExecutor,
      boolean earlyTimers) {
    this.executorService = executorService;
    this.initPriority = initPriority;
    this.metricPriority = metricPriority;
    this.poolSize = poolSize;
    this.threadFactory = threadFactory;
    this.initExecutor = initExecutor;
    this.earlyTimers = earlyTimers;
  }
}
