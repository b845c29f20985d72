package unnamed;

import android.content.Context;

/** Holds a context injected after construction (InjectorModule.injectContext). */
public final class ContextComponent {
  public Context context;

  public ContextComponent() {}
}
