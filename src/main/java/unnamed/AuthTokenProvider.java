/*
 * Gets a result for an account by building a client for that account, submitting a request through
 * the executor and then connecting the client. The default constructor's factory adds one API and
 * sets an account of a fixed type, or no account when the name is null. The callback receives this
 * provider, the account, the setter and the client, so it can report the outcome.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

/**
 * Fetches a result for the given account asynchronously through a newly connected api client, and
 * reports null when there is no account.
 */
public final class AuthTokenProvider implements TokenProvider {

  public static final String TAG = EventLogger.class.getSimpleName();
  private final AuthClientFactory clientFactory;
  private final ApiInterface executor;

  public AuthTokenProvider() {
    this(
        (context, accountName) -> {
          AuthClientBuilder builder = new AuthClientBuilder(context).addApi(UdcApi.API);
          builder.account = accountName == null ? null : new Account(accountName, "com.google");
          return builder.build();
        },
        UdcApi.API_IMPL);
  }

  @VisibleForTesting
  private AuthTokenProvider(AuthClientFactory clientFactory, ApiInterface executor) {
    this.clientFactory = clientFactory;
    this.executor = executor;
  }

  @Override
  public final void requestAuthToken(
      Context context,
      @Nullable Account account,
      ConsentResultSetter consentResultSetter) {
    // With no account, the setter receives null at once and no client is created.
    if (account == null) {
      consentResultSetter.setResult(null);
      return;
    }
    ApiClient client = this.clientFactory.createClient(context, account.name);
    this.executor
        .execute(client, new ScopeRequest(new int[] {1}))
        .setResultCallback(new ConsentFetchCallback(this, account, consentResultSetter, client));
    // The request and its result callback are registered before connect is called on the client.
    client.connect();
  }
}
