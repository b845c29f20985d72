/*
 * Listener for connection-established and connection-suspended events, the latter with a cause
 * code.
 */
package unnamed;

public interface ConnectionCallbacks2
{
    void onConnected();

    void onConnectionSuspended(int cause);
}
