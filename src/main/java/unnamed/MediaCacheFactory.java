/*
 * A provider that builds a ThreadConfig by field injection rather than through its constructor.
 * Each get calls InjectorModule's two inject methods, asking each provider once for the context
 * and for the config.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** Each get builds a new ThreadConfig and injects its context and config. */
public final class MediaCacheFactory implements Provider {
  private final Provider contextProvider;
  private final Provider clientInfoProvider;

  public MediaCacheFactory(Provider contextProvider, Provider clientInfoProvider) {
    this.contextProvider = contextProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public final Object get() {
    ThreadConfig instance = new ThreadConfig();
    InjectorModule.injectContext(instance, (Context) contextProvider.get());
    InjectorModule.injectChimeConfig(instance, (ChimeConfig) clientInfoProvider.get());
    return instance;
  }
}
