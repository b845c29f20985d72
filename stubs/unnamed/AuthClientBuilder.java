package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;

/**
 * Stand-in for the Play services API client builder (GoogleApiClient.Builder), which can't be had
 * here. It takes the APIs and the account as the real builder does and builds a client that
 * connects only for the people API (see ApiClient).
 */
public class AuthClientBuilder {
  public final Context context;
  @Nullable public Account account;
  private boolean people;

  public AuthClientBuilder(Context context) {
    this.context = context;
  }

  public AuthClientBuilder addApi(Api api) {
    people |= api == ApiRegistry.clientApi;
    return this;
  }

  public AuthClientBuilder addApi(Api api, Object options) {
    return addApi(api);
  }

  /**
   * The callbacks are kept by no one: the clients that are built with them here (of the config and
   * feedback APIs) never connect (see ApiClient).
   */
  public AuthClientBuilder addConnectionCallbacks(ConnectionCallbacks callbacks) {
    return this;
  }

  /** No connection fails here, so the listener is not called (see ApiClient). */
  public AuthClientBuilder addOnConnectionFailedListener(ConnectionFailedListener listener) {
    return this;
  }

  public ApiClient build() {
    return new ApiClient(context, people);
  }
}
