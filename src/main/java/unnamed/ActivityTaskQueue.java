/*
 * Holds Runnables until the lifecycle registry reports the first activity start, then hands each
 * one to a ScheduledExecutorService. The constructor registers the queue as a listener. The first
 * onActivityStarted unregisters it and drains the list. The started flag makes the drain happen at
 * most once. shutdown only unregisters, so any tasks still queued are never submitted.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

/**
 * List of pending Runnables to pass down to the supplied ScheduledExecutorService
 * when the first activity event arrives.
 */
@VisibleForTesting
final class ActivityTaskQueue
    implements ActivityLifecycleListener, Shutdownable {
  
  public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
  public final Provider executorSupplier;
  public boolean started;
  private final ActivityLifecycleRegistry registry;

  ActivityTaskQueue(
      ActivityLifecycleRegistry lifecycleRegistry,
      Provider executorSupplier) {
    this.registry = lifecycleRegistry;
    this.executorSupplier = executorSupplier;
    registry.addListener(this);
  }

  @Override
  public final void shutdown() {
    registry.removeListener(this);
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    // Locking on the list itself guards both started and pendingTasks, so the flag flip and the
    // drain happen as one step.
    synchronized (pendingTasks) {
      if (!started) {
        started = true;
        registry.removeListener(this);
        int num = pendingTasks.size();
        // The provider is asked for the executor once per task, so three queued tasks mean three
        // get calls.
        for (int i = 0; i < num; ++i) {
          Runnable task = pendingTasks.get(i);
          ((ScheduledExecutorService) executorSupplier.get()).submit(task);
        }
        // Clearing drops the submitted tasks, and since started stays true, the list is never
        // drained again.
        pendingTasks.clear();
      }
    }
  }
  
}
