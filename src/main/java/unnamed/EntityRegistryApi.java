package unnamed;

import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;

/**
 * An interface to your Lullaby Registry.
 *
 * <p>Use {@link #getEntity} to retrieve an {@link Entity} wrapper for a Lullaby entity.
 */
public interface EntityRegistryApi {
    /**
     * Hashes a string name into a Lullaby hash number.
     */
    long hashName(String name);

    /**
     * Returns the dispatcher of this registry.
     */
    Dispatcher getDispatcher();

    /**
     * Returns an entity wrapper for the named entity.
     *
     * @param name The name of the entity.
     */
    Entity getEntity(String name);

    /**
     * Creates an event wrapper for an event with the given name.
     */
    Event createEvent(String eventName);
}
