package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Google account OAuth token source (GoogleAuthUtil), which needs Play services
 * and can't be had here: asking for a token fails as an authentication failure.
 */
public final class ContextHelperImpl implements ContextHelper {
  private final Context context;

  public ContextHelperImpl(Context context) {
    this.context = context;
  }

  @Override
  public AuthToken getAuthToken(Account account, String scope, Bundle options)
      throws AccountsAuthException {
    throw new AccountsAuthException("Google auth tokens need Play services");
  }
}
