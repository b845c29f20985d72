/*
 * Behaves the same as HideGuideListener: each event calls GuideController.hideGuide with the
 * stored home controller. That call dispatches HideGuide only if the guide is marked shown, and
 * dispatches HideKeyboardEvent on every call.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

/** Hides the guide. */
public final class HideGuideRetryListener implements LegacyEventListener {
  private final GuideController guideController;
  private final HomeController home;

  @Override
  public final void onEvent(
      Event event) {
    guideController.hideGuide(home);
  }

  public HideGuideRetryListener(
      GuideController guideController,
      HomeController home) {
    this.guideController = guideController;
    this.home = home;
  }
}
