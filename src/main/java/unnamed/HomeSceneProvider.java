package unnamed;

/**
 * Builds a new ScenePanel on each get(). The context provider is handed over unresolved. The other
 * five dependencies are resolved once per panel, when it is built.
 */
public final class HomeSceneProvider implements Provider2 {
  private final Provider2 contextProvider;
  private final Provider2 bundleFactory;
  private final Provider2 itemFactory;
  private final Provider2 settingsFactory;
  private final Provider2 eventQueueFactory;
  private final Provider2 fragmentManagerFactory;

  public HomeSceneProvider(
      Provider2 contextProvider, Provider2 bundleFactory,
      Provider2 itemFactory, Provider2 settingsFactory,
      Provider2 eventQueueFactory, Provider2 fragmentManagerFactory) {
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
        (Settings) settingsFactory.get(),
        (EventQueue) eventQueueFactory.get(),
        (FragmentManager2) fragmentManagerFactory.get());
  }
}
