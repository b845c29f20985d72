package unnamed;

import android.content.Context;

/**
 * Creates a new HomeController on each get(). All dependencies are resolved except homeProvider,
 * which is kept so getHome can resolve it lazily. brandingProvider may yield null, which
 * HomeController accepts.
 */
public final class HomeControllerProvider implements Provider2 {
  private final Provider2 contextProvider;
  private final Provider2 eventQueueProvider;
  private final Provider2 homeProvider;
  private final Provider2 brandingProvider;
  private final Provider2 eventQueueRefProvider;
  private final Provider2 fragmentManagerProvider;
  private final Provider2 daydreamProvider;

  public HomeControllerProvider(
      Provider2 contextProvider, Provider2 eventQueueProvider,
      Provider2 homeProvider, Provider2 brandingProvider,
      Provider2 eventQueueRefProvider, Provider2 fragmentManagerProvider,
      Provider2 daydreamProvider) {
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
        (EventQueue) eventQueueRefProvider.get(),
        (FragmentManager2) fragmentManagerProvider.get(),
        (DaydreamLauncher) daydreamProvider.get());
  }
}
