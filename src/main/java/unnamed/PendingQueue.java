/*
 * Its three public final fields are set once in the constructor and hold the context, an Optional
 * and a MediaCache as passed.
 */
package unnamed;

import android.content.Context;

/** Built by ChimeAlarmFactory; it only holds what it is built with. */
public final class PendingQueue {
  public final Context context;

  public final Optional eventHandler;

  public final MediaCache eventLogger;

  public PendingQueue(Context context, Optional eventHandler, MediaCache eventLogger) {
    this.context = context;
    this.eventHandler = eventHandler;
    this.eventLogger = eventLogger;
  }
}
