/*
 * Adapts a ConnectionFailedListener2 to ConnectionFailedListener.
 */
package unnamed;

final class ConnectionFailedAdapter implements ConnectionFailedListener {
  private final ConnectionFailedListener2 listener;
  private final ListenerRegistry registry;

  ConnectionFailedAdapter(ListenerRegistry registry,
      ConnectionFailedListener2 listener) {
    this.registry = registry;
    this.listener = listener;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    // The registry turns the ConnectionResult into a ConnectionErrorInfo; a null result throws
    // IllegalArgumentException at this step, before the listener is called.
    ConnectionErrorInfo errorInfo = registry.wrapResult(result);
    listener.onConnectionFailed(errorInfo);
  }
}
