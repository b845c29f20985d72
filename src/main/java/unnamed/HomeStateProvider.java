/*
 * Creates a new HomeState on every get(). The home scene, scene and fragment providers are passed
 * through unresolved, so each page creates its scene objects later, in onPrepare. The context,
 * button controller, feature config, collections fetcher and settings are resolved now and cast.
 * Settings are needed only during construction, where HomeState reads its minimum duration from
 * them, and resolving the loader here gives the state one fetcher for its lifetime.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class HomeStateProvider implements Provider {
  private final Provider contextProvider;
  private final Provider homeSceneProvider;
  private final Provider sceneProvider;
  private final Provider fragmentProvider;
  private final Provider controllerProvider;
  private final Provider navigatorProvider;
  private final Provider loaderProvider;
  private final Provider settingsProvider;

  public HomeStateProvider(
        Provider contextProvider,
        Provider homeSceneProvider,
        Provider sceneProvider,
        Provider fragmentProvider,
        Provider controllerProvider,
        Provider navigatorProvider,
        Provider loaderProvider,
        Provider settingsProvider) {

    this.contextProvider = contextProvider;
    this.homeSceneProvider = homeSceneProvider;
    this.sceneProvider = sceneProvider;
    this.fragmentProvider = fragmentProvider;
    this.controllerProvider = controllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.loaderProvider = loaderProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new HomeState(
        (Context) contextProvider.get(),
        homeSceneProvider,
        sceneProvider,
        fragmentProvider,
        (GuideButtons) controllerProvider.get(),
        (FeatureConfig) navigatorProvider.get(),
        (GuideCollectionsFetcher) loaderProvider.get(),
        (GConfigManager) settingsProvider.get());
  }
}
