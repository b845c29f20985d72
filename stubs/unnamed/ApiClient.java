package unnamed;

/**
 * Stand-in for the Play services API client (GoogleApiClient), which can't be had here. There are
 * no Play services to connect to, so the client stays disconnected: connect() and disconnect()
 * change nothing, and calls made through the client fail (see ApiImpl).
 */
public class ApiClient {
  ApiClient() {}

  public void connect() {}

  public void disconnect() {}

  public boolean isConnected() {
    return false;
  }

  public boolean isConnecting() {
    return false;
  }

  /** Callbacks are kept by no one: the client never connects, so none would be called. */
  public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {}

  public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {}

  /** Failed-connection listeners are kept by no one either: the client never tries to connect. */
  public void registerConnectionFailedListener(ConnectionFailedListener listener) {}

  public void unregisterConnectionFailedListener(ConnectionFailedListener listener) {}
}
