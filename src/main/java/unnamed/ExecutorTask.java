package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Runs a task on an {@link ExecutorService} on behalf of {@code owner}.
 */
final class ExecutorTask implements Runnable {
  
  /**
   * The owner is passed to runOn with the task rather than run by this class.
   */
  private final DeferredUncaughtHandlerSetup owner;
  private final ExecutorService executor;
  private final Runnable task;
  private final boolean shutdownAfterRun;
  
  /**
   * Creates a task that will run the {@code task} on the {@link ExecutorService} for
   * {@code owner}. Note if {@code shutdownAfterRun} the {@code executor} will be shutdown after
   * the {@code task} is run.
   */
  ExecutorTask(
      DeferredUncaughtHandlerSetup owner,
      ExecutorService executor,
      Runnable task,
      boolean shutdownAfterRun) {
    this.owner = owner;
    this.executor = executor;
    this.task = task;
    this.shutdownAfterRun = shutdownAfterRun;
  }
  
  @Override
  public final void run() {
    // The executor is shut down only after runOn returns; if runOn throws, the shutdown step is
    // skipped and the executor stays open.
    DeferredUncaughtHandlerSetup.runOn(executor, owner, task);
    if (shutdownAfterRun) {
      executor.shutdown();
    }
  }
}
