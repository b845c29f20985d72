/*
 * Provider that creates a new ContextHolder on each get and fills in its context through
 * InjectorModule.injectContext, using the Context from the wrapped provider.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** Creates a {@link ContextHolder} with its context injected. */
public final class ContextHolderFactory implements Provider {

  private final Provider contextProvider;

  public ContextHolderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ContextHolder instance = new ContextHolder();
    InjectorModule.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }

}
