package unnamed;

/**
 * Subclasses supply event creation, field setting, firing and the entity id. The final methods
 * here fix each event name and field name.
 */
public abstract class EntityEventBuilder {

    /**
     * Sets the entity's name identifier.
     */
    public final void setName(String name) {
        Object event = createEvent("lull::SetNameEvent");
        setEventField(event, "name", name, "std::string");
        dispatchEvent(event);
    }

    /**
     * Makes the given entity a child of this entity.
     */
    public final void addChild(EntityEventBuilder childEntity) {
        Object event = createEvent("lull::AddChildEvent");
        // The child's id is boxed as a Long and tagged "lull::Entity", the same pairing
        // dispatchEvent uses for this entity.
        setEventField(event, "child", Long.valueOf(childEntity.getEntityId()), "lull::Entity");
        dispatchEvent(event);
    }

    /**
     * Makes the given entity a child of this entity but preserves its world-to-entity transform.
     */
    public final void addChildPreserveWorldToEntityTransform(EntityEventBuilder childEntity) {
        Object event = createEvent("lull::AddChildPreserveWorldToEntityTransformEvent");
        setEventField(event, "child", Long.valueOf(childEntity.getEntityId()), "lull::Entity");
        dispatchEvent(event);
    }

    /**
     * Sends a move-child event with the given index for this entity.
     */
    public final void moveChild(int index) {
        Object event = createEvent("lull::MoveChildEvent");
        // The index is boxed as an Integer to match the "int32_t" tag.
        setEventField(event, "index", Integer.valueOf(index), "int32_t");
        dispatchEvent(event);
    }

    /**
     * Sets the entity's text as literal text.
     *
     * @param text The text to show.
     */
    public final void setText(String text) {
        Object event = createEvent("lull::SetTextEvent");
        setEventField(event, "text", text, "std::string");
        // Always true, so this method never sends non-literal text.
        setEventField(event, "literal", Boolean.valueOf(true), "bool");
        dispatchEvent(event);
    }

    /**
     * Sets the entity's texture asset.
     *
     * @param filename The filename of the texture asset.
     */
    public final void setTexture(String filename) {
        Object event = createEvent("lull::SetTextureEvent");
        setEventField(event, "filename", filename, "std::string");
        dispatchEvent(event);
    }

    // Sends an event with no contents.
    public final void sendNamedEvent(String name) {
        dispatchEvent(createEvent(name));
    }

    // Adds an entity field to the event and dispatches it.
    public final void dispatchEvent(Object event) {
        // Added last, after the caller's fields, so every dispatched event carries this entity's
        // id under "entity".
        setEventField(event, "entity", Long.valueOf(getEntityId()), "lull::Entity");
        fireEvent(event);
    }

    public abstract long getEntityId();

    public abstract void setEventField(Object event, String field, Object data, String type);

    protected abstract void fireEvent(Object event);

    public abstract Object createEvent(String eventName);
}
