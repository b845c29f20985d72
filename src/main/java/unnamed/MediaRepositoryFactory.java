/*
 * Provider that creates a new MediaRepository on each get, pulling its five dependencies from the
 * wrapped raw providers in constructor order.
 */
package unnamed;

import javax.inject.Provider;

/** Creates a {@link MediaRepository}. */
public final class MediaRepositoryFactory implements Provider {

  private final Provider apiClientProvider;
  private final Provider settingsProvider;
  private final Provider cacheProvider;
  private final Provider timerProvider;
  private final Provider configProvider;

  public MediaRepositoryFactory(
      Provider apiClientProvider,
      Provider settingsProvider,
      Provider cacheProvider,
      Provider timerProvider,
      Provider configProvider) {
    this.apiClientProvider = apiClientProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.timerProvider = timerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Each provider must return exactly the cast type, whatever its name. timerProvider must
    // supply a ContextHelper and configProvider a BindingRegistry, and any other type throws
    // ClassCastException here.
    return new MediaRepository(
        (ApiClient2) apiClientProvider.get(),
        (Settings2) settingsProvider.get(),
        (MediaCache) cacheProvider.get(),
        (ContextHelper) timerProvider.get(),
        (BindingRegistry) configProvider.get());
  }

}
