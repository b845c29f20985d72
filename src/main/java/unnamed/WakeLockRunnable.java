/*
 * Runs one task while holding a wake lock and releases the lock in finally, so it is released even
 * when the task throws. After that, a TaskCountDecrementer is passed to PrimesUtil.postToMain.
 */
package unnamed;

import android.os.PowerManager;

import com.google.android.libraries.notifications.executor.impl.basic.ChimeExecutorApiService;

public final class WakeLockRunnable implements Runnable {
  public final ChimeExecutorApiService service;

  private final PowerManager.WakeLock wakeLock;

  private final Runnable runnable;

  public WakeLockRunnable(ChimeExecutorApiService service, PowerManager.WakeLock wakeLock, Runnable runnable) {
    this.service = service;
    this.wakeLock = wakeLock;
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    try {
      wakeLock.acquire();
      runnable.run();
    } finally {
      wakeLock.release();
      PrimesUtil.postToMain(new TaskCountDecrementer(this));
    }
  }
}
