/*
 * Forwards every event to GuideController.hideGuide with the home controller given at
 * construction. The guide is hidden at most once per show, while the keyboard hide is dispatched
 * every time.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

/** Hides the guide. */
public final class HideGuideListener implements LegacyEventListener {
  private final GuideController guideController;
  private final HomeController home;

  @Override
  public final void onEvent(
      Event event) {
    guideController.hideGuide(home);
  }

  public HideGuideListener(
      GuideController guideController,
      HomeController home) {
    this.guideController = guideController;
    this.home = home;
  }
}
