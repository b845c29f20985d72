/*
 * Minimal connect and disconnect contract, with queries for the connected and connecting states.
 */
package unnamed;

public interface Connection
{
    void connect();

    void disconnect();

    boolean isConnected();

    boolean isConnecting();
}
