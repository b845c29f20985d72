/*
 * Provider that builds a ChannelInfo on each get(). It creates the instance with the no-argument
 * constructor, then injects the Android Context, client config, an Optional analytics config and
 * the thread config through InjectorModule, in that order. Each cast needs the matching provider
 * to return that type, so the constructor arguments must keep this order.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ChannelInfo_Factory implements Provider {
  public ChannelInfo_Factory(Provider context,
      Provider clientInfoProvider,
      Provider analyticsProvider,
      Provider configProvider) {
    this.contextProvider = context;
    this.clientInfoProvider = clientInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    ChannelInfo instance = new ChannelInfo();
    InjectorModule.injectContext(instance, (Context) contextProvider.get());
    InjectorModule.injectChimeConfig(
        instance, (ChimeConfig) clientInfoProvider.get());
    InjectorModule.injectAnalyticsConfig(
        instance, (Optional) analyticsProvider.get());
    InjectorModule.injectThreadConfig(
        instance, (ThreadConfig) configProvider.get());
    return instance;
  }

  private final Provider contextProvider;

  private final Provider clientInfoProvider;

  private final Provider analyticsProvider;

  private final Provider configProvider;
}
