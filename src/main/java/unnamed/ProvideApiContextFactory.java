/*
 * Builds a new GConfigManager on each get from four providers: context, device state, eligibility
 * and launcher config. Each provider's value is cast to the type AppModule.apiContext expects, so
 * a provider yielding the wrong type fails with ClassCastException at get, not at construction.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideApiContextFactory implements Provider {
  private final Provider contextProvider;
  private final Provider deviceStateProvider;
  private final Provider eligibilityProvider;
  private final Provider configProvider;

  /**
   * The providers are only stored here, and none is called until get.
   */
  public ProvideApiContextFactory(Provider contextProvider, Provider deviceStateProvider, Provider eligibilityProvider, Provider configProvider) {
    this.contextProvider = contextProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.configProvider = configProvider;
  }

  /**
   * Dependencies are fetched in constructor order on every call, so each request gets a new
   * GConfigManager.
   */
  @Override
  public final Object get() {
    return (GConfigManager) Preconditions.checkNotNull(AppModule.apiContext((Context) contextProvider.get(), (ChannelState) deviceStateProvider.get(), (PackageInfoHelper) eligibilityProvider.get(), (DaydreamLauncher2) configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
