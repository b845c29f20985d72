/*
 * Holds the context and config given at construction as public final fields, and no method here
 * uses them.
 */
package unnamed;

import android.content.Context;

/** Schedules thread syncs; the notification components only hold it. */
public final class SyncScheduler {
  public final Context context;

  public final ChimeConfig config;

  public SyncScheduler(Context context, ChimeConfig config) {
    this.context = context;
    this.config = config;
  }
}
