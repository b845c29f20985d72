/*
 * Main-thread callback that first disables the collection page's root entity, then forwards the
 * same entity and event to the wrapped callback, so the delegate always runs after the disable.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class CollectionInteractionListener extends MainThreadEventCallback {

  private final AppCollection collection;
  private final EntityEventCallback delegate;

  public CollectionInteractionListener(AppCollection page, EntityEventCallback delegate) {
    this.collection = page;
    this.delegate = delegate;
  }

  @Override
  public final void onMainEvent(Entity entity, Event event) {
    collection.root.sendNamedEvent("lull::DisableEvent");
    delegate.onEntityEvent(entity, event);
  }
}
