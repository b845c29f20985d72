/*
 * Completes a pop once the leaving page's callback event arrives: it pauses and destroys that page
 * and shows the new top only if it is still on top. A page uncovered by a popup is made visible
 * without onStart.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class PopListener extends MainThreadEventCallback {
  private final Page to;
  private final PageNavigator navigator;
  private final Page from;

  PopListener(PageNavigator navigator, Page from, Page to) {
    this.navigator = navigator;
    this.from = from;
    this.to = to;
  }

  @Override
  public final void onMainEvent(Entity unused, Event unused2) {
    from.onPause();
    if (to != null && !navigator.stack.empty() && navigator.stack.peek() == to) {
      to.setVisible(false);
      if (!from.isPopup()) {
        to.onStart();
      }
    }
    from.onDestroy();
  }
}
