/*
 * Declares four ways to run a task: directly, under a wake lock, as a Future, or inside a service.
 */
package unnamed;

import android.content.BroadcastReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public interface ChimeExecutor {
  void execute(Runnable task);

  void executeWithWakeLock(BroadcastReceiver.PendingResult pendingResult, Runnable runnable);

  Future submit(Callable task);

  void executeInService(Runnable task);
}
