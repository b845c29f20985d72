/*
 * Main-thread callback that forwards an event to the wrapped callback only while the given card's
 * interactive flag is true; otherwise the event is dropped.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class InteractionGatedListener extends MainThreadEventCallback {
  private final AppCard card;
  private final EntityEventCallback delegate;

  public InteractionGatedListener(AppCard card, EntityEventCallback delegate) {
    this.card = card;
    this.delegate = delegate;
  }

  @Override
  public final void onMainEvent(Entity entity, Event event) {
    if (card.interactive) {
      delegate.onEntityEvent(entity, event);
    }
  }
}
