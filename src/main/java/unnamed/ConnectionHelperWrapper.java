/*
 * Exposes an ApiClient as a Connection: each Connection method forwards to the wrapped client, and
 * getHelper hands the client back to ListenerRegistry.unwrapConnectionHelper.
 */
package unnamed;

import android.content.Context;

public class ConnectionHelperWrapper implements Connection {
  public ApiClient helper;

  public ApiClient getHelper() {
    return helper;
  }

  public ConnectionHelperWrapper(Context context, ApiClient helper, DefaultListenerRegistry registry) {
    this.helper = helper;
  }

  @Override
  public void connect() {
    helper.connect();
  }

  @Override
  public void disconnect() {
    helper.disconnect();
  }

  @Override
  public boolean isConnected() {
    return helper.isConnected();
  }

  @Override
  public boolean isConnecting() {
    return helper.isConnecting();
  }

  /**
   * The byte parameter only selects this overload; it delegates with the same three values.
   */
  public ConnectionHelperWrapper(Context context, ApiClient helper, DefaultListenerRegistry registry, byte marker) {
    this(context, helper, registry);
  }
}
