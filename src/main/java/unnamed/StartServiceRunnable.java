/*
 * Queues a task in ChimeExecutorApiService's static a collection, then starts that service with
 * action ACTION_NEW_TASK. The task travels only through that shared collection, never inside the
 * intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.notifications.executor.impl.basic.ChimeExecutorApiService;

public final class StartServiceRunnable implements Runnable {
  private final Runnable runnable;

  private final Context context;

  public StartServiceRunnable(Runnable runnable, Context context) {
    this.runnable = runnable;
    this.context = context;
  }

  @Override
  public final void run() {
    ChimeExecutorApiService.a.add(runnable);
    Intent intent = new Intent(context, ChimeExecutorApiService.class);
    intent.setAction("ACTION_NEW_TASK");
    context.startService(intent);
  }
}
