package unnamed;

/**
 * Builds a new MagicWindowBuilder on each get(). The context provider is kept unresolved and
 * becomes the view provider, which is queried on each createMagicWindow call.
 */
public final class MagicWindowProvider implements Provider2 {
  private final Provider2 contextProvider;
  private final Provider2 discoveryProvider;
  private final Provider2 eventBusProvider;
  private final Provider2 settingsProvider;

  public MagicWindowProvider(
      Provider2 contextProvider, Provider2 discoveryProvider,
      Provider2 eventBusProvider, Provider2 settingsProvider) {
    this.contextProvider = contextProvider;
    this.discoveryProvider = discoveryProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new MagicWindowBuilder(
        contextProvider,
        (ActionLogger) discoveryProvider.get(),
        (EntityRegistryApi) eventBusProvider.get(),
        (Settings) settingsProvider.get());
  }
}
