/*
 * Both fields stay null until injected; ThreadStoreFactory reads clientInfo from it.
 */
package unnamed;

import android.content.Context;

/** Thread settings of the notification channel; the fields are injected after construction. */
public final class ThreadConfig {
  public Context context;

  public ChimeConfig clientInfo;

  public ThreadConfig() {}
}
