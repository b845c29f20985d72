package unnamed;

import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;
import com.google.vr.internal.lullaby.NativeEntity;
import com.google.vr.internal.lullaby.Registry;

/**
 * A wrapper for communicating with Lullaby.
 *
 * <p>Most importantly, use {@link #getEntity} to retrieve an {@link Entity} wrapper for a Lullaby
 * entity.
 */
public final class LullabyContext implements EntityRegistryApi {
    private final Dispatcher dispatcher;
    public final Registry registry;
    private final String prefix;

    @Deprecated
    public LullabyContext(long nativePointer) {
        // The prefix is empty, so getEntity looks up names unchanged.
        this(new Registry(nativePointer), "");
    }

    private LullabyContext(Registry registry, String prefix) {
        this.registry = registry;
        this.prefix = prefix;
        // One dispatcher per context, created for the same registry.
        this.dispatcher = new Dispatcher(registry);
    }

    /**
     * Hashes a string name into a Lullaby hash number, using {@link EventName#hash}.
     */
    @Override
    public final long hashName(String name) {
        // Same hash that Entity.addEventCallback uses for event names.
        return EventName.hash(name);
    }

    /**
     * Returns the dispatcher created for this context's registry.
     */
    @Override
    public final Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    /**
     * Returns an entity wrapper for the named entity.
     *
     * <p>Note: this context's prefix is automatically inserted before the name, before getting the
     * entity.
     *
     * @param name The name of the entity.
     */
    @Override
    public final Entity getEntity(String name) {
        Registry registry = this.registry;
        // String.valueOf turns a null name into "null", which is then appended. Example: prefix
        // "ui/" and name "button" give "ui/button". An empty name gives the prefix alone.
        String prefixText = String.valueOf(this.prefix);
        String nameText = String.valueOf(name);
        return new Entity(NativeEntity.createEntity(registry, nameText.length() != 0 ? prefixText.concat(nameText) : new String(prefixText)));
    }

    /**
     * Creates an event wrapper for an event with the given name.
     */
    @Override
    public final Event createEvent(String eventName) {
        return new Event(eventName);
    }
}
