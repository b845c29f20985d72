package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services API client (GoogleApiClient), which can't be had here. A client of
 * the people API (ApiRegistry.clientApi) connects, since the device's accounts can answer for it
 * (see PeopleApi), and so does a client whose APIs all have a stand-in service in this process
 * (help and feedback, see HelpClient and HelpApi2; config, which this machine's settings answer,
 * see ConfigPriority): as with the real client, its connection callbacks run on the main thread
 * after connect(). Clients of the other APIs have no Play services to connect to and stay
 * disconnected, and calls made through them fail (see ApiImpl).
 */
public class ApiClient {
  final Context context;
  private final boolean people;
  private final List<Api> apis = new ArrayList<>();
  private boolean connected;
  private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

  ApiClient(Context context, boolean people) {
    this.context = context;
    this.people = people;
  }

  ApiClient(Context context, boolean people, List<Api> apis, List<ConnectionCallbacks> callbacks) {
    this(context, people);
    this.apis.addAll(apis);
    this.callbacks.addAll(callbacks);
  }

  /** Whether every API of this client is served by a stand-in in this process. */
  private boolean servedHere() {
    for (Api api : apis) {
      if (api != HelpClient.API && api != HelpApi2.API && api != ConfigApis.api) {
        return false;
      }
    }
    return !apis.isEmpty();
  }

  public void connect() {
    // Such a client stays disconnected without a word, whereas GoogleApiClient would tell its
    // failed-connection listeners.
    if (!(people || servedHere()) || connected) {
      return;
    }
    connected = true;
    for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
      new Handler(Looper.getMainLooper()).post(() -> {
        if (connected && callbacks.contains(callback)) {
          callback.onConnected(null);
        }
      });
    }
  }

  public void disconnect() {
    connected = false;
  }

  public boolean isConnected() {
    return connected;
  }

  public boolean isConnecting() {
    // Always false, since connect() connects at once or not at all; GoogleApiClient reports true
    // while a connection is under way.
    return false;
  }

  public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
    this.callbacks.add(callbacks);
  }

  public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
    this.callbacks.remove(callbacks);
  }

  /** Failed-connection listeners are kept by no one: no connection here fails. */
  public void registerConnectionFailedListener(ConnectionFailedListener listener) {}

  public void unregisterConnectionFailedListener(ConnectionFailedListener listener) {}
}
