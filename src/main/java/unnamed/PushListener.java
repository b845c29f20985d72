/*
 * Completes a push of a normal page once the previous top's callback event arrives. The previous
 * page is paused only if it is no longer on top, and the new page is started only if it still is,
 * so a page pushed or popped meanwhile is left alone.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class PushListener extends MainThreadEventCallback {
  private final Page to;
  private final PageNavigator navigator;
  private final Page from;

  PushListener(PageNavigator navigator, Page from, Page to) {
    this.navigator = navigator;
    this.from = from;
    this.to = to;
  }

  @Override
  public final void onMainEvent(Entity entity, Event unused) {
    if (!navigator.stack.empty()) {
      if (from != navigator.stack.peek()) {
        from.onPause();
      }
      if (to == navigator.stack.peek()) {
        to.setVisible(false);
        to.onStart();
      }
    }
  }
}
