/*
 * Callbacks for events, loaded persons and connection changes on a client.
 */
package unnamed;

public interface PeopleClientCallbacks extends Client {
    void onEvent(PeopleEvent event);

    void onLoaded(PersonEntity person, boolean hasMore);

    void onConnected();

    void onDisconnected();
}
