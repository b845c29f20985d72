/*
 * Adapts a ConnectionCallbacks2 to ConnectionCallbacks and forwards both events.
 */
package unnamed;

import android.os.Bundle;

final class ConnectionCallbacksAdapter implements ConnectionCallbacks {
  private final ConnectionCallbacks2 callbacks;

  ConnectionCallbacksAdapter(ConnectionCallbacks2 callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onConnected(Bundle bundle) {
    callbacks.onConnected();
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    callbacks.onConnectionSuspended(cause);
  }
}
