/*
 * Java wrapper around a native entity. Event-based setters from the base class are built as Event
 * objects, tagged with this entity's id and sent through the native entity. Bitmaps and legacy
 * callbacks go to the native entity directly.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.vr.internal.lullaby.Event;
import com.google.vr.internal.lullaby.Mathfu$Vec4;
import com.google.vr.internal.lullaby.NativeEntity;

public final class Entity extends EntityEventBuilder {
    public NativeEntity nativeEntity;

    protected Entity(NativeEntity nativeEntity) {
        this.nativeEntity = nativeEntity;
    }

    public final Entity findChild(String name) {
        // Each call wraps the native result in a new Entity, so wrappers are not cached or shared.
        return new Entity(this.nativeEntity.createChild(name));
    }

    /**
     * Sets the entity's color.
     *
     * @param tint The color to render the entity.
     */
    public final void setColor(Mathfu$Vec4 tint) {
        Object event = createEvent("lull::SetColorEvent");
        setEventField(event, "color", tint, "mathfu::vec4");
        dispatchEvent(event);
    }

    @Override
    public final long getEntityId() {
        return nativeEntity.getNativeEntityId();
    }

    public final void setBitmap(Bitmap bitmap) {
        nativeEntity.setBitmap("", bitmap, false);
    }

    public final void setNamedBitmap(String assetName, Bitmap bitmap, boolean vFlip) {
        nativeEntity.setBitmap(assetName, bitmap, vFlip);
    }

    @Deprecated
    public final void addEventCallback(String eventName, EntityEventCallback listener) {
        // The callback is keyed by the hashed event name; a null listener is ignored without any
        // error.
        long handlerId = EventName.hash(eventName);
        if (listener != null) {
            nativeEntity.setHandler(handlerId, new EntityCallbackAdapter(this, listener));
        }
    }

    @Override
    public final void setEventField(Object event, String field, Object data, String type) {
        // Events must come from createEvent, because the cast fails for any other object.
        Event e = (Event) event;
        e.set(field, data, type);
    }

    @Override
    public final Object createEvent(String eventName) {
        return new Event(eventName);
    }

    @Override
    protected final void fireEvent(Object event) {
        Event e = (Event) event;
        // Only the event's native handle crosses to native code; dispatchEvent has already added
        // the entity field before this runs.
        nativeEntity.send(e.handle);
    }
}
