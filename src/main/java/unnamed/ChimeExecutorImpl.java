/*
 * Implements ChimeExecutor over an injected ExecutorService and Context, both set through
 * InjectorModule before any method may be called. Plain and Callable tasks go straight to the
 * pool, service tasks go to ChimeExecutorApiService, and wake-lock tasks are wrapped with a fresh
 * wake lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.PowerManager;

import com.google.android.libraries.notifications.executor.impl.basic.ChimeExecutorApiService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChimeExecutorImpl implements ChimeExecutor {
  public static final AtomicInteger runningCount = new AtomicInteger();

  public Context context;

  public ExecutorService executor;

  @Override
  public final void execute(Runnable runnable) {
    executor.execute(runnable);
  }

  @Override
  public final Future submit(Callable task) {
    return executor.submit(task);
  }

  @Override
  public final void executeInService(Runnable runnable) {
    ChimeExecutorApiService.a(context, runnable);
  }

  @Override
  public final void executeWithWakeLock(BroadcastReceiver.PendingResult pendingResult, Runnable runnable) {
    PowerManager powerManager = (PowerManager) context.getSystemService("power");
    String tagPrefix = String.valueOf("ChimeExecutorApi::");
    String packageName = String.valueOf(context.getPackageName());
    // Builds a level-1 (PowerManager.PARTIAL_WAKE_LOCK) lock tagged "ChimeExecutorApi::" plus the
    // package name, or the bare prefix if that name is empty. The lock is not acquired here; it is
    // handed to WakeLockResultRunnable together with the pending result.
    PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, packageName.length() != 0 ? tagPrefix.concat(packageName) : new String(tagPrefix));
    executor.execute(new WakeLockResultRunnable(wakeLock, runnable, pendingResult));
  }
}
