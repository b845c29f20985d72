/*
 * Creates a new HomeController on each get(). The home provider is passed through unresolved, so
 * the controller can create its hint controller lazily in getHome. The other six providers are
 * resolved immediately and cast. The branding result may be null; the controller accepts null, and
 * HomeSetupTask then skips the partner branding.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class HomeControllerProvider implements Provider {
  private final Provider contextProvider;
  private final Provider eventQueueProvider;
  private final Provider homeProvider;
  private final Provider brandingProvider;
  private final Provider eventQueueRefProvider;
  private final Provider fragmentManagerProvider;
  private final Provider daydreamProvider;

  public HomeControllerProvider(
      Provider contextProvider, Provider eventQueueProvider,
      Provider homeProvider, Provider brandingProvider,
      Provider eventQueueRefProvider, Provider fragmentManagerProvider,
      Provider daydreamProvider) {
    this.contextProvider = contextProvider;
    this.eventQueueProvider = eventQueueProvider;
    this.homeProvider = homeProvider;
    this.brandingProvider = brandingProvider;
    this.eventQueueRefProvider = eventQueueRefProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.daydreamProvider = daydreamProvider;
  }

  @Override
  public final Object get() {
    return new HomeController(
        (Context) contextProvider.get(),
        (EntityRegistryApi) eventQueueProvider.get(),
        homeProvider,
        (PartnerCustomization) brandingProvider.get(),
        (PageNavigator) eventQueueRefProvider.get(),
        (PageRegistry) fragmentManagerProvider.get(),
        (DaydreamLauncher) daydreamProvider.get());
  }
}
