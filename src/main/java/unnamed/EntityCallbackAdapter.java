/*
 * Adapts a deprecated entity callback to the listener interface, passing along the entity it was
 * registered on with each event.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class EntityCallbackAdapter implements LegacyEventListener {
    private final Entity entity;
    private final EntityEventCallback callback;

    EntityCallbackAdapter(Entity entity, EntityEventCallback callback) {
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public final void onEvent(Event event) {
        this.callback.onEntityEvent(this.entity, event);
    }
}
