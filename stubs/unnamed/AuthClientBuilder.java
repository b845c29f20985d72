package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;

/**
 * Stand-in for the Play services API client builder (GoogleApiClient.Builder), which can't be had
 * here. It takes the APIs and the account as the real builder does and builds a client that never
 * connects (see ApiClient).
 */
public class AuthClientBuilder {
  public final Context context;
  @Nullable public Account account;

  public AuthClientBuilder(Context context) {
    this.context = context;
  }

  public AuthClientBuilder addApi(Api api) {
    return this;
  }

  public AuthClientBuilder addApi(Api api, Object options) {
    return this;
  }

  /** The built client never connects, so the callbacks are not called (see ApiClient). */
  public AuthClientBuilder addConnectionCallbacks(ConnectionCallbacks callbacks) {
    return this;
  }

  /** The built client never tries to connect, so the listener is not called (see ApiClient). */
  public AuthClientBuilder addOnConnectionFailedListener(ConnectionFailedListener listener) {
    return this;
  }

  public ApiClient build() {
    return new ApiClient();
  }
}
