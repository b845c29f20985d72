/*
 * Builds a new MagicWindowBuilder on each get(). The first provider is stored unresolved as the
 * builder's view provider, so whatever it supplies is cast to MagicWindowController each time a
 * card view is created. The launch controller, entity bus and settings are resolved now.
 */
package unnamed;

import javax.inject.Provider;

public final class MagicWindowProvider implements Provider {
  private final Provider contextProvider;
  private final Provider discoveryProvider;
  private final Provider eventBusProvider;
  private final Provider settingsProvider;

  public MagicWindowProvider(
      Provider contextProvider, Provider discoveryProvider,
      Provider eventBusProvider, Provider settingsProvider) {
    this.contextProvider = contextProvider;
    this.discoveryProvider = discoveryProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new MagicWindowBuilder(
        contextProvider,
        (LaunchController) discoveryProvider.get(),
        (EntityRegistryApi) eventBusProvider.get(),
        (GConfigManager) settingsProvider.get());
  }
}
