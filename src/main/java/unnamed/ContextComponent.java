/*
 * Bare holder whose public context stays null until something assigns it.
 */
package unnamed;

import android.content.Context;

/** Holds a context injected after construction (InjectorModule.injectContext). */
public final class ContextComponent implements ThreadDelegate {
  public Context context;

  public ContextComponent() {}
}
