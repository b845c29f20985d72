package unnamed;

import android.content.Context;

/**
 * Creates a new HomeState on each get(). Context, controller, navigator, loader and settings are
 * resolved now. The scene, home-scene and fragment providers are passed on unresolved, so each
 * state obtains its own instances later in onPrepare.
 */
public final class HomeStateProvider implements Provider2 {
  private final Provider2 contextProvider;
  private final Provider2 homeSceneProvider;
  private final Provider2 sceneProvider;
  private final Provider2 fragmentProvider;
  private final Provider2 controllerProvider;
  private final Provider2 navigatorProvider;
  private final Provider2 loaderProvider;
  private final Provider2 settingsProvider;

  public HomeStateProvider(
        Provider2 contextProvider,
        Provider2 homeSceneProvider,
        Provider2 sceneProvider,
        Provider2 fragmentProvider,
        Provider2 controllerProvider,
        Provider2 navigatorProvider,
        Provider2 loaderProvider,
        Provider2 settingsProvider) {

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
        (Navigator) navigatorProvider.get(),
        (HomeDataLoader) loaderProvider.get(),
        (Settings) settingsProvider.get());
  }
}
