/*
 * Plain holder whose context is null until it is assigned after the no-argument constructor.
 */
package unnamed;

import android.content.Context;

/** Holds the application context; it is injected after construction (ContextHolderFactory). */
public final class ContextHolder {
  public Context context;

  public ContextHolder() {}
}
