/*
 * Collects ForegroundListeners and, when the registry delivers its lifecycle event, marks itself
 * closed, unregisters and calls onForeground on each listener in list order. The constructor
 * registers it; shutdown unregisters without notifying anyone.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

/**
 *  Listeners that are notified once the lifecycle event arrives; after that the list stops
 *  listening to the registry.
 */
@VisibleForTesting
final class PendingTaskList 
    implements AppLifecycleCallback, Shutdownable {
  public final List<ForegroundListener> tasks = new ArrayList<>();
  public boolean closed;
  private final ActivityLifecycleRegistry lifecycleRegistry;

  PendingTaskList(
      ActivityLifecycleRegistry lifecycleRegistry) {
    this.lifecycleRegistry = lifecycleRegistry;
    lifecycleRegistry.addListener(this);
  }

  @Override
  public final void shutdown() {
    lifecycleRegistry.removeListener(this);
  }

  @Override
  public final void onLifecycleEvent() {
    synchronized (this) {
      // Set under this object's monitor so another thread holding the same monitor sees the
      // change.
      closed = true;
    }
    lifecycleRegistry.removeListener(this);
    for (ForegroundListener task : tasks) {
      task.onForeground();
    }
  }
}
