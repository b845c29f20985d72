package unnamed;

import android.app.Application;
import android.support.annotation.Nullable;

import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

/**
 * Base class that queues tasks on a {@link TaskScheduler}. Once shut down, no further tasks are
 * queued.
 */
public abstract class ChimeTaskScheduler implements Startable {

  private final TaskScheduler scheduler;
  
  public final Application application;

  public final Provider executorProvider;
  /**
   * Volatile, so a shutdown on one thread is seen by threads that are dispatching.
   */
  public volatile boolean shutdown;

  /**
   * Constructs a ChimeTaskScheduler with the given priority and no retry period limit.
   */
  protected ChimeTaskScheduler(
      ResultListener2 delegate,
      Application application,
      Provider executorProvider,
      Provider executor,
      int priority) {
    // Integer.MAX_VALUE stands for no retry period limit.
    this(delegate, application, executorProvider, executor, priority, Integer.MAX_VALUE);
  }

  /**
   * Constructs a ChimeTaskScheduler with the given priority and retry period.
   */
  protected ChimeTaskScheduler(
      ResultListener2 delegate,
      Application application,
      Provider executorProvider,
      Provider executor,
      int initialPriority,
      int minRetryPeriodSec) {
    // Both checks run before any field is set.
    PrimesUtil.checkNotNull(delegate);
    PrimesUtil.checkNotNull((Object) application);
    this.application = application;
    // getScheduledExecutor reads this field, which holds the executor argument. The
    // executorProvider argument goes only to TaskScheduler.
    this.executorProvider = executor;
    scheduler = new TaskScheduler(
        delegate,
        executorProvider,
        executor,
        initialPriority,
        minRetryPeriodSec);
  }

  @Override
  public final void shutdown() {
    // The flag is set before initialize, so any dispatch from then on is dropped. Tasks already
    // submitted still run.
    shutdown = true;
    initialize();
  }

  abstract void initialize();

  /**
   * Returns whether or not the device is currently connected.
   */
  public final boolean isConnected() {
    return !scheduler.networkState.isOffline();
  }

  /**
   * Queues a task for execution.
   */
  protected final void dispatchTask(
      @Nullable String accountName,
      boolean requestSync,
      HeapDumpMetric callbackFactory,
      @Nullable ProcessStateProto priority) {
    // A task queued this way never carries a searcher id.
    dispatchWithId(accountName, requestSync, callbackFactory, priority, null);
  }

  /**
   * Queues a task with no account for execution.
   */
  public final void dispatchDefault(HeapDumpMetric callbackFactory) {
    // Queued with no account, requestSync true and no priority.
    dispatchWithId(null, true, callbackFactory, null, null);
  }

  /** Runs the task directly or submits it to the executor, unless shut down. */
  final void dispatchWithId(
      @Nullable String accountName,
      boolean requestSync,
      HeapDumpMetric callbackFactory,
      @Nullable ProcessStateProto priority,
      @Nullable String searcherId) {
    // After shutdown, tasks are dropped without any callback.
    if (shutdown) {
      return;
    }

    TaskScheduler taskScheduler = scheduler;
    // In DIRECT mode the task runs synchronously on the caller's thread.
    if (taskScheduler.mode == PageState.DIRECT) {
      taskScheduler.runTask(accountName, requestSync, callbackFactory, priority, searcherId);
      return;
    }

    // Otherwise the task goes to TaskScheduler's own executor provider. The Future is discarded,
    // so a failure inside the task is not seen here.
    ScheduledExecutorService executor =
        (ScheduledExecutorService) taskScheduler.executorProvider.get();
    executor.submit(
        new DispatchRunnable(
            taskScheduler,
            accountName,
            requestSync,
            callbackFactory,
            priority,
            searcherId));
  }
  
  final ScheduledExecutorService getScheduledExecutor() {
    return (ScheduledExecutorService) executorProvider.get();
  }
}
