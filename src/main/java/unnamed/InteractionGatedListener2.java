/*
 * Forwards an event to the wrapped callback only while the SeeMoreCard's interactionEnabled flag
 * is true; otherwise the event is dropped and nothing happens.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class InteractionGatedListener2 extends MainThreadEventCallback {
  private final SeeMoreCard interaction;
  private final EntityEventCallback callback;

  public InteractionGatedListener2(SeeMoreCard interaction, EntityEventCallback callback) {
    this.interaction = interaction;
    this.callback = callback;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    if (interaction.interactionEnabled) {
      callback.onEntityEvent(_entity, _event);
    }
  }
}
