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

    GuideView guideView = controller.guideView;
    // handle and cancel may each be null and are then skipped. The guide is shown either way.
    if (guideView.handle != null) {
      guideView.handle.sendNamedEvent("lull::DisableEvent");
    }
    if (guideView.cancel != null) {
      guideView.cancel.reset();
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
