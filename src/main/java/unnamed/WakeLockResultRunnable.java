/*
 * Lets a broadcast receiver run work after onReceive returns and keep the device awake while it
 * does. The caller passes in the lock, the task and the pending result, and run uses all three.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.PowerManager;

/**
 * Runs a task for a broadcast receiver under a wake lock, then releases the lock and finishes the
 * broadcast, also when the task throws.
 */
public final class WakeLockResultRunnable implements Runnable {
  private final PowerManager.WakeLock wakeLock;

  private final Runnable runnable;

  private final BroadcastReceiver.PendingResult pendingResult;

  public WakeLockResultRunnable(PowerManager.WakeLock wakeLock, Runnable runnable,
      BroadcastReceiver.PendingResult pendingResult) {
    this.wakeLock = wakeLock;
    this.runnable = runnable;
    this.pendingResult = pendingResult;
  }

  @Override
  public final void run() {
    try {
      wakeLock.acquire();
      runnable.run();
    } finally {
      wakeLock.release();
      pendingResult.finish();
    }
  }
}
