package unnamed;

import android.content.Context;

public final class ChannelInfo_Factory implements fud {
  public ChannelInfo_Factory(fud context,
      fud clientInfoProvider,
      fud analyticsProvider,
      fud configProvider) {
    this.contextProvider = context;
    this.clientInfoProvider = clientInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object b_() {
    // Builds a new ChannelInfo each call and injects context, client info, analytics config and
    // thread config in that order. A provider of another type fails at its cast.
    ChannelInfo instance = new ChannelInfo();
    InjectorModule.injectContext(instance, (Context) contextProvider.b_());
    InjectorModule.injectClientInfo(
        instance, (ChimeConfig) clientInfoProvider.b_());
    InjectorModule.injectAnalyticsConfig(
        instance, (AnalyticsConfig) analyticsProvider.b_());
    InjectorModule.injectThreadConfig(
        instance, (ThreadConfig) configProvider.b_());
    return instance;
  }

  private final fud contextProvider;

  private final fud clientInfoProvider;

  private final fud analyticsProvider;

  private final fud configProvider;
}
