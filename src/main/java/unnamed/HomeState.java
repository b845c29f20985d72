/*
 * Per-page state for a home page. HomeFragment fills homeScene and presenter from the two scene
 * providers when it is prepared. When shown, it compares the time since lastShownTime with
 * minDurationMs to decide whether to reload collections.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

public final class HomeState {
  public final Provider homeSceneProvider;
  public final Provider sceneProvider;
  public final Provider fragmentProvider;
  public final FeatureConfig navigator;
  public final GuideCollectionsFetcher loader;
  public final List items = new ArrayList<>();
  public final Context context;
  public HomeScene homeScene;
  public GuideCollectionsHolder presenter;
  public final GuideButtons controller;
  /**
   * Read once from the settings' default TTL at construction, so later settings changes do not
   * affect an existing state.
   */
  public final long minDurationMs;
  /**
   * Starts at 0, so the first comparison sees a very large elapsed time and loads.
   */
  public long lastShownTime;

  public HomeState(
      Context context, Provider homeSceneProvider,
      Provider sceneProvider, Provider fragmentProvider,
      GuideButtons controller, FeatureConfig navigator,
      GuideCollectionsFetcher loader, GConfigManager settings) {
    this.context = context;
    this.homeSceneProvider = homeSceneProvider;
    this.sceneProvider = sceneProvider;
    this.fragmentProvider = fragmentProvider;
    this.controller = controller;
    this.navigator = navigator;
    this.loader = loader;
    minDurationMs = settings.getDefaultTtlMs();
  }
}
