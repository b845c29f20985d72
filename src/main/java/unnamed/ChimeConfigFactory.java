/*
 * A Provider that creates a ContextComponent and has InjectorModule set its context before handing
 * it out.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** Each get builds a new ContextComponent and injects its context. */
public final class ChimeConfigFactory implements Provider {
  private final Provider contextProvider;

  public ChimeConfigFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ContextComponent instance = new ContextComponent();
    // The context is passed in before the instance is returned, so callers get the component
    // already injected.
    InjectorModule.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }
}
