/*
 * Captures the arguments of one TaskScheduler.runTask call so that it can run later on an
 * executor; run forwards them unchanged, the nullable ones included.
 */
package unnamed;

import android.support.annotation.Nullable;

/** Runs one dispatch of a {@link TaskScheduler} on the executor it was submitted to. */
final class DispatchRunnable implements Runnable {
  private final TaskScheduler scheduler;
  @Nullable private final String accountName;
  private final boolean requestSync;
  private final HeapDumpMetric metric;
  @Nullable private final ProcessStateProto priority;
  @Nullable private final String searcherId;

  DispatchRunnable(
      TaskScheduler scheduler,
      @Nullable String accountName,
      boolean requestSync,
      HeapDumpMetric metric,
      @Nullable ProcessStateProto priority,
      @Nullable String searcherId) {
    this.scheduler = scheduler;
    this.accountName = accountName;
    this.requestSync = requestSync;
    this.metric = metric;
    this.priority = priority;
    this.searcherId = searcherId;
  }

  @Override
  public void run() {
    // Every run makes a new call with the same captured values, and nothing is reset afterwards.
    scheduler.runTask(accountName, requestSync, metric, priority, searcherId);
  }
}
