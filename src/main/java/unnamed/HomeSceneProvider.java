/*
 * Builds a new ScenePanel on each get(). The context provider is handed over unresolved. The wheel
 * builder, card view factory, settings, page navigator and page registry are resolved at that
 * moment and cast to their constructor types. Whether panels share a navigator or registry
 * therefore depends on how those providers are scoped.
 */
package unnamed;

import javax.inject.Provider;

public final class HomeSceneProvider implements Provider {
  private final Provider contextProvider;
  private final Provider bundleFactory;
  private final Provider itemFactory;
  private final Provider settingsFactory;
  private final Provider eventQueueFactory;
  private final Provider fragmentManagerFactory;

  public HomeSceneProvider(
      Provider contextProvider, Provider bundleFactory,
      Provider itemFactory, Provider settingsFactory,
      Provider eventQueueFactory, Provider fragmentManagerFactory) {
    this.contextProvider = contextProvider;
    this.bundleFactory = bundleFactory;
    this.itemFactory = itemFactory;
    this.settingsFactory = settingsFactory;
    this.eventQueueFactory = eventQueueFactory;
    this.fragmentManagerFactory = fragmentManagerFactory;
  }

  @Override
  public final Object get() {
    return new ScenePanel(
        contextProvider,
        (GuideWheelBuilder) bundleFactory.get(),
        (CardViewFactory) itemFactory.get(),
        (GConfigManager) settingsFactory.get(),
        (PageNavigator) eventQueueFactory.get(),
        (PageRegistry) fragmentManagerFactory.get());
  }
}
