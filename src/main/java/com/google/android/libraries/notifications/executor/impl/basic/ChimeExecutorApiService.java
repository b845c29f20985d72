/*
 * Tasks travel from a(Context, Runnable) through the main thread into the static queue a. Each
 * onStartCommand then drains that queue onto one shared thread pool and counts every started task
 * in b. Both b and the stop check in a() are used only on the main thread, so neither takes a
 * lock. Every task is wrapped in a WakeLockRunnable that also gets this service and a wake lock of
 * its own.
 */
package com.google.android.libraries.notifications.executor.impl.basic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PrimesUtil;
import unnamed.StartServiceRunnable;
import unnamed.WakeLockRunnable;

/**
 * Runs the notification library's tasks in a started service, so the process is kept while they
 * run. Each task runs on a background thread under a partial wake lock; once no task is left, the
 * service stops itself.
 */
public class ChimeExecutorApiService extends Service {
  /** Tasks handed over and not yet started; StartServiceRunnable adds to it. */
  public static final Queue a = new ConcurrentLinkedQueue();

  /**
   * Shared by all instances of the service. A cached pool starts a new thread whenever none is
   * idle, so a task never waits behind a long-running one.
   */
  private static final ExecutorService executor = Executors.newCachedThreadPool();

  /** Tasks started and not yet finished; read and changed on the main thread only. */
  public int b;

  /** Hands the task over on the main thread, which then starts this service. */
  public static void a(Context context, Runnable runnable) {
    PrimesUtil.postToMain(new StartServiceRunnable(runnable, context.getApplicationContext()));
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    Runnable runnable;
    // Drains every waiting task, including ones queued before an earlier start was handled, so one
    // start command can launch several tasks.
    while ((runnable = (Runnable) a.poll()) != null) {
      b++;
      // Each task gets a fresh wake lock of its own, and the lock's tag carries the package name.
      PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
          PowerManager.PARTIAL_WAKE_LOCK, "ChimeExecutorApi::" + getPackageName());
      executor.execute(new WakeLockRunnable(this, wakeLock, runnable));
    }
    // Stops the service at once when the queue was empty and nothing is running, as for a start
    // that found no tasks.
    a();
    // Not sticky: if the process is killed, the system does not recreate the service on its own.
    return START_NOT_STICKY;
  }

  /** Stops the service when no task runs or waits; called on the main thread. */
  public void a() {
    if (b == 0 && a.isEmpty()) {
      stopSelf();
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is refused; the service is only ever started.
    return null;
  }
}
