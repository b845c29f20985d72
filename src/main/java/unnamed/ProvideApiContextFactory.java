package unnamed;

import android.content.Context;

public final class ProvideApiContextFactory implements fud {
  private final fud contextProvider;
  private final fud deviceStateProvider;
  private final fud eligibilityProvider;
  private final fud configProvider;

  public ProvideApiContextFactory(fud contextProvider, fud deviceStateProvider, fud eligibilityProvider, fud configProvider) {
    this.contextProvider = contextProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.configProvider = configProvider;
  }

  /**
   * Dependencies are fetched in constructor order on every call, so each request gets a new
   * ApiContext.
   */
  @Override
  public final Object b_() {
    return (ApiContext) Preconditions2.checkNotNull(AppModule.apiContext((Context) contextProvider.b_(), (ChannelState) deviceStateProvider.b_(), (PackageInfoHelper) eligibilityProvider.b_(), (DaydreamLauncher2) configProvider.b_()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
