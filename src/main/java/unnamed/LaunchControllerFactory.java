package unnamed;

import android.content.Context;

/**
 * Provider that builds a new LaunchController on every get(). Each constructor argument comes from
 * its own provider.
 */
public final class LaunchControllerFactory implements Provider2 {
  private final Provider2 contextProvider;
  private final Provider2 launcherProvider;
  private final Provider2 settingsProvider;
  private final Provider2 audioProvider;
  private final Provider2 launchClientProvider;
  private final Provider2 accountProviderProvider;

  private LaunchControllerFactory(
      Provider2 contextProvider,
      Provider2 launcherProvider,
      Provider2 settingsProvider,
      Provider2 audioProvider,
      Provider2 launchClientProvider,
      Provider2 accountProviderProvider) {
    this.contextProvider = contextProvider;
    this.launcherProvider = launcherProvider;
    this.settingsProvider = settingsProvider;
    this.audioProvider = audioProvider;
    this.launchClientProvider = launchClientProvider;
    this.accountProviderProvider = accountProviderProvider;
  }

  /**
   * Stores the providers only. Nothing is resolved until get().
   */
  public static LaunchControllerFactory create(
      Provider2 contextProvider,
      Provider2 launcherProvider,
      Provider2 settingsProvider,
      Provider2 audioProvider,
      Provider2 launchClientProvider,
      Provider2 accountProviderProvider) {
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
    // Each provider must yield the type it is cast to here. A mismatch fails with
    // ClassCastException at get(), not at create(). Argument order must match the LaunchController
    // constructor.
    return new LaunchController(
        (Context) contextProvider.get(),
        (VrLauncher) launcherProvider.get(),
        (LauncherActivityResolver) settingsProvider.get(),
        (EntityRegistryApi) audioProvider.get(),
        (CollectionsLoader) launchClientProvider.get(),
        (SharedDataPrefs) accountProviderProvider.get());
  }
}
