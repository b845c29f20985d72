/*
 * Owns the home setup state. Before setup has run, showGuide schedules a HomeSetupTask that builds
 * the home page, branding and back handling and then marks the controller ready; after that,
 * showGuide dispatches ShowGuide directly. The ready and guideShown flags are shared with
 * HomeSetupTask and GuideController.hideGuide. getHome lazily creates the HomeHintController that
 * setup uses.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import javax.inject.Provider;

/** Sets up home and shows the controller guide. */
public class HomeController {
  public static final String TAG = HomeController.class.getSimpleName();

  public HomeHintController home;
  private final Provider homeProvider;
  @Nullable public final PartnerCustomization brandingImages;
  public Entity brandingMaterial;
  public final EntityRegistryApi eventQueue;
  public final CallbackRegistry listeners = new CallbackRegistry();
  public final PageNavigator eventQueueRef;
  public final PageRegistry fragmentManager;
  public boolean ready = false;
  public boolean guideShown = false;
  public final DaydreamLauncher daydream;
  private Runnable showGuideTask;
  public final Context context;

  @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
  public HomeController(
      Context context,
      EntityRegistryApi eventQueue,
      Provider homeProvider,
      @Nullable PartnerCustomization brandingImages,
      PageNavigator eventQueueRef,
      PageRegistry fragmentManager,
      DaydreamLauncher daydream) {

    this.context = context;
    this.eventQueue = eventQueue;
    this.homeProvider = homeProvider;
    this.brandingImages = brandingImages;
    this.eventQueueRef = eventQueueRef;
    this.fragmentManager = fragmentManager;
    this.daydream = daydream;
  }


  /**
   * Creates the hint controller from the provider on first use and caches it. If the provider
   * throws, nothing is cached and the next call tries again.
   */
  public final HomeHintController getHome() {
    if (home == null) {
      home = (HomeHintController) homeProvider.get();
    }

    return home;
  }

  /** Shows the guide once setup has completed; otherwise schedules the setup. */
  public final void showGuide() {
    if (ready) {
      if (!guideShown) {
        eventQueue.getDispatcher().dispatch(eventQueue.createEvent("ShowGuide"));
        guideShown = true;
      }
    } else if (showGuideTask == null) {
      // The Handler binds to the calling thread's Looper, so the task runs on that thread about
      // 333 ms later.
      Handler handler = new Handler();
      showGuideTask = new HomeSetupTask(this);
      handler.postDelayed(showGuideTask, 333L);
    }
  }
}
