/*
 * Provider that builds a new LaunchController on each get. It holds one provider per constructor
 * argument and resolves all six at that time, casting each result to the matching parameter type.
 * The create arguments follow the constructor's order, so two swapped providers surface as a
 * ClassCastException at get, not when the factory is made. Instances come only from create, since
 * the constructor is private.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class LaunchControllerFactory implements Provider {
  private final Provider contextProvider;
  private final Provider launcherProvider;
  private final Provider settingsProvider;
  private final Provider audioProvider;
  private final Provider launchClientProvider;
  private final Provider accountProviderProvider;

  private LaunchControllerFactory(
      Provider contextProvider,
      Provider launcherProvider,
      Provider settingsProvider,
      Provider audioProvider,
      Provider launchClientProvider,
      Provider accountProviderProvider) {
    this.contextProvider = contextProvider;
    this.launcherProvider = launcherProvider;
    this.settingsProvider = settingsProvider;
    this.audioProvider = audioProvider;
    this.launchClientProvider = launchClientProvider;
    this.accountProviderProvider = accountProviderProvider;
  }

  public static LaunchControllerFactory create(
      Provider contextProvider,
      Provider launcherProvider,
      Provider settingsProvider,
      Provider audioProvider,
      Provider launchClientProvider,
      Provider accountProviderProvider) {
    return new LaunchControllerFactory(
        contextProvider,
        launcherProvider,
        settingsProvider,
        audioProvider,
        launchClientProvider,
        accountProviderProvider);
  }

  @Override
  public final Object get() {
    // Every call asks each provider again, so whether the dependencies are shared between
    // controllers depends on those providers.
    return new LaunchController(
        (Context) contextProvider.get(),
        (VrLauncher) launcherProvider.get(),
        (LauncherActivityResolver) settingsProvider.get(),
        (EntityRegistryApi) audioProvider.get(),
        (CollectionsLoader) launchClientProvider.get(),
        (AccountProvider) accountProviderProvider.get());
  }
}
