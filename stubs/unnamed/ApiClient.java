package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services API client (GoogleApiClient), which can't be had here. A client
 * whose APIs all have a stand-in service in this process (help and feedback, see HelpClient and
 * HelpApi2) connects, and its connection callbacks hear it on the main thread. Any other needs
 * Play services, which are not there, so that client stays disconnected: connect() and
 * disconnect() change nothing, and calls made through it fail (see ApiImpl).
 */
public class ApiClient {
  @Nullable public final Context context;
  private final List<Api> apis = new ArrayList<>();
  private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
  private boolean connected;

  ApiClient() {
    this(null, new ArrayList<>(), new ArrayList<>());
  }

  ApiClient(@Nullable Context context, List<Api> apis, List<ConnectionCallbacks> callbacks) {
    this.context = context;
    this.apis.addAll(apis);
    this.callbacks.addAll(callbacks);
  }

  public void connect() {
    if (connected || apis.isEmpty()) {
      return;
    }
    for (Api api : apis) {
      if (api != HelpClient.API && api != HelpApi2.API) {
        return;
      }
    }
    connected = true;
    for (ConnectionCallbacks callback : callbacks) {
      new Handler(Looper.getMainLooper()).post(() -> callback.onConnected(null));
    }
  }

  public void disconnect() {
    connected = false;
  }

  public boolean isConnected() {
    return connected;
  }

  public boolean isConnecting() {
    return false;
  }

  public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
    this.callbacks.add(callbacks);
  }

  public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
    this.callbacks.remove(callbacks);
  }

  /** Failed-connection listeners are kept by no one: a client either connects or never tries. */
  public void registerConnectionFailedListener(ConnectionFailedListener listener) {}

  public void unregisterConnectionFailedListener(ConnectionFailedListener listener) {}
}
