/*
 * Supplies a new ChimeAccountHolder per get, filling it through InjectorModule with a context and
 * a ChimeConfig asked fresh from the two providers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** Each get builds a new ChimeAccountHolder and injects its context and config. */
public final class ThreadRegistryFactory implements Provider {
  private final Provider contextProvider;
  private final Provider clientInfoProvider;

  public ThreadRegistryFactory(Provider contextProvider, Provider clientInfoProvider) {
    this.contextProvider = contextProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public final Object get() {
    ChimeAccountHolder instance = new ChimeAccountHolder();
    // Both injections run before return, context first, so the holder is never handed out half
    // set.
    InjectorModule.injectContext(instance, (Context) contextProvider.get());
    InjectorModule.injectChimeConfig(instance, (ChimeConfig) clientInfoProvider.get());
    return instance;
  }
}
