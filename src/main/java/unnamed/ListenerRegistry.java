/*
 * Converts between the app's own listener and connection types and the underlying client types.
 * Wrappers for connection callbacks and failure listeners are cached per original object under one
 * lock, so a listener always maps to the same adapter. The unwrap methods return null for types
 * they do not recognise.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import java.util.Map;

class ListenerRegistry {
  private final Object lock = new Object();
  /**
   * Keys are the caller's listeners; entries are only ever added here, so wrapped listeners stay
   * referenced for as long as the registry lives.
   */
  private final Map connectionCallbackMap = new ArrayMap();
  private final Map failedListenerMap = new ArrayMap();

  public Api unwrapHelper(ClientCallbacks callbacks) {
    if (callbacks instanceof ConnectionCallbacksWithHelper) {
      return ((ConnectionCallbacksWithHelper) callbacks).getHelper();
    } else {
      return null;
    }
  }

  public ConnectionCallbacks wrapConnectionCallbacks(
      ConnectionCallbacks2 callbacks) {
    // The check and the insert both happen under the lock, so two threads wrapping the same
    // listener get one adapter.
    synchronized (lock) {
      if (connectionCallbackMap.containsKey(callbacks)) {
        return (ConnectionCallbacks) connectionCallbackMap.get(callbacks);
      }
      ConnectionCallbacksAdapter wrapper = new ConnectionCallbacksAdapter(callbacks);
      connectionCallbackMap.put(callbacks, wrapper);
      return wrapper;
    }
  }

  public ConnectionFailedListener wrapFailedListener(
      ConnectionFailedListener2 listener) {
    synchronized (lock) {
      if (failedListenerMap.containsKey(listener)) {
        return (ConnectionFailedListener) failedListenerMap.get(listener);
      }
      // The adapter receives this registry so it can turn each ConnectionResult into a
      // ConnectionErrorInfo through wrapResult.
      ConnectionFailedAdapter wrapper = new ConnectionFailedAdapter(this, listener);
      failedListenerMap.put(listener, wrapper);
      return wrapper;
    }
  }

  public ApiClient unwrapConnectionHelper(Connection connection) {
    if (connection instanceof ConnectionHelperWrapper) {
      return ((ConnectionHelperWrapper) connection).getHelper();
    } else {
      return null;
    }
  }

  public ConnectionErrorInfo wrapResult(ConnectionResult result) {
    // Throws IllegalArgumentException for a null result.
    return new ConnectionErrorImpl(result);
  }

  public PendingResultHandler wrapResultHandler(PendingResult client) {
    // Every handler uses the shared ResultWrapper.MAPPER, which turns each Status result into a
    // ResultWrapper.
    return new PendingResultHandler(client, ResultWrapper.MAPPER);
  }
}
