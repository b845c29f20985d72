/*
 * Disables the home page root, then forwards the event to the wrapped callback, so the callback
 * runs after the disable event has been sent.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class HomeDisableAndForwardListener extends MainThreadEventCallback {
  private final HomePage home;
  private final EntityEventCallback callback;

  public HomeDisableAndForwardListener(HomePage home, EntityEventCallback callback) {
    this.home = home;
    this.callback = callback;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    home.rootEntity.sendNamedEvent("lull::DisableEvent");
    callback.onEntityEvent(_entity, _event);
  }
}
