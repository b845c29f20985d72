package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services API client builder (GoogleApiClient.Builder), which can't be had
 * here. It takes the APIs, the account and the connection callbacks as the real builder does and
 * builds a client that connects only for the people API and for the APIs served in this process
 * (see ApiClient).
 */
public class AuthClientBuilder {
  public final Context context;
  @Nullable public Account account;
  private boolean people;
  private final List<Api> apis = new ArrayList<>();
  private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

  public AuthClientBuilder(Context context) {
    this.context = context;
  }

  public AuthClientBuilder addApi(Api api) {
    people |= api == ApiRegistry.clientApi;
    apis.add(api);
    return this;
  }

  public AuthClientBuilder addApi(Api api, Object options) {
    // The options are dropped, whereas GoogleApiClient.Builder hands them to the API's client.
    return addApi(api);
  }

  /** Called once the built client connects (see ApiClient). */
  public AuthClientBuilder addConnectionCallbacks(ConnectionCallbacks callbacks) {
    this.callbacks.add(callbacks);
    return this;
  }

  /** No connection fails here, so the listener is not called (see ApiClient). */
  public AuthClientBuilder addOnConnectionFailedListener(ConnectionFailedListener listener) {
    return this;
  }

  public ApiClient build() {
    return new ApiClient(context, people, apis, callbacks);
  }
}
