/*
 * Supplies a DiscoveryService by reading six providers on each get and passing their values, in
 * constructor order, to the static provideDiscoveryService. That method delegates to
 * AppInjectors.provideSetupController and turns a null result into a NullPointerException with the
 * quoted message. Nothing is cached, so every get reads all six providers again and yields
 * whatever provideSetupController returns that time.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
  private final Provider contextProvider;
  private final Provider environmentResolverProvider;
  private final Provider eligibilityCheckerProvider;
  private final Provider pinStateHolderProvider;
  private final Provider deviceParamsProvider;
  private final Provider requestContextBuilderProvider;

  public ServiceFactory(Provider contextProvider, Provider environmentResolverProvider, Provider eligibilityCheckerProvider, Provider pinStateHolderProvider, Provider deviceParamsProvider, Provider requestContextBuilderProvider) {
    this.contextProvider = contextProvider;
    this.environmentResolverProvider = environmentResolverProvider;
    this.eligibilityCheckerProvider = eligibilityCheckerProvider;
    this.pinStateHolderProvider = pinStateHolderProvider;
    this.deviceParamsProvider = deviceParamsProvider;
    this.requestContextBuilderProvider = requestContextBuilderProvider;
  }

  /**
   * Static, so it can be called without a factory; its six parameters keep the order of the
   * constructor's providers.
   */
  public static DiscoveryService provideDiscoveryService(Context context, EnvironmentResolver environmentResolver, PackageInfoHelper eligibilityChecker, ApiKeyProvider pinStateHolder, DeviceParamsProvider deviceParamsProvider, RequestContextBuilder requestContextBuilder) {
    return Preconditions.checkNotNull(AppInjectors.provideSetupController(context, environmentResolver, eligibilityChecker, pinStateHolder, deviceParamsProvider, requestContextBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    // Each cast selects a typed parameter; a provider yielding another type fails here with
    // ClassCastException.
    return ServiceFactory.provideDiscoveryService(((Context)contextProvider.get()), ((EnvironmentResolver)environmentResolverProvider.get()), ((PackageInfoHelper)eligibilityCheckerProvider.get()), ((ApiKeyProvider)pinStateHolderProvider.get()), ((DeviceParamsProvider)deviceParamsProvider.get()), ((RequestContextBuilder)requestContextBuilderProvider.get()));
  }
}
