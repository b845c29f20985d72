/*
 * Deprecated callback receiving both the entity and the event; registered through
 * Entity.addEventCallback.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

@Deprecated
public abstract class EntityEventCallback {
    public abstract void onEntityEvent(Entity entity, Event event);
}
