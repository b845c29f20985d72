package unnamed;

import com.google.vr.internal.lullaby.Event;

/** Disables the guide view and shows the guide. */
public final class DisableGuideListener implements LegacyEventListener {
  private final GuideController guideController;
  private final HomeController home;

  @Override
  public final void onEvent(Event event) {
    GuideController controller = guideController;
    HomeController homeController = home;

    RecenterController guideView = controller.guideView;
    // The root and the overlay may each be null and are then skipped. The guide shows either way.
    if (guideView.recenterRoot != null) {
      guideView.recenterRoot.sendNamedEvent("lull::DisableEvent");
    }
    if (guideView.recenterOverlay != null) {
      guideView.recenterOverlay.reset();
    }

    homeController.showGuide();
  }

  public DisableGuideListener(
      GuideController guideController,
      HomeController home) {
    this.guideController = guideController;
    this.home = home;
  }
}
