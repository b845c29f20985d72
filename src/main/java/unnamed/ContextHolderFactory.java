package unnamed;

import android.content.Context;

/** Creates a {@link ContextHolder} with its context injected. */
public final class ContextHolderFactory implements Provider2 {

  private final Provider2 contextProvider;

  public ContextHolderFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ContextHolder instance = new ContextHolder();
    // The context is set after construction, so ContextHolder's constructor must not rely on it.
    InjectorModule.injectContext(instance, (Context) contextProvider.get());
    return instance;
  }

}
