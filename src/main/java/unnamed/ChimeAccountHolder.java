/*
 * Both fields start null, so reading either one before it is assigned gives null.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the notification account settings' context and config.
 * The fields are injected after construction (InjectorModule).
 */
public final class ChimeAccountHolder {
  public Context context;

  public ChimeConfig clientInfo;

  public ChimeAccountHolder() {}
}
