/*
 * Disables the details page root, then forwards the event to the wrapped callback, so the callback
 * runs after the disable event has been sent.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class DisableAndForwardListener extends MainThreadEventCallback {
  private final DetailsPage page;
  private final EntityEventCallback callback;

  public DisableAndForwardListener(DetailsPage page, EntityEventCallback callback) {
    this.page = page;
    this.callback = callback;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    page.rootEntity.sendNamedEvent("lull::DisableEvent");
    callback.onEntityEvent(_entity, _event);
  }
}
