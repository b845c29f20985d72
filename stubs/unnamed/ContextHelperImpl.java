package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/**
 * Stand-in for the Google account OAuth token source (GoogleAuthUtil), which needs Play services
 * and can't be had here: it gives the token that the accounts stand-in keeps for the account and
 * scope (see GoogleAccounts.getToken), with no known expiry; an account that is not on the device
 * gets an authentication failure.
 */
public final class ContextHelperImpl implements ContextHelper {
  private final Context context;

  public ContextHelperImpl(Context context) {
    this.context = context;
  }

  @Override
  public AuthToken getAuthToken(Account account, String scope, Bundle options)
      throws IOException, AccountsAuthException {
    try {
      return new AuthToken(GoogleAccounts.getToken(context, account, scope), null);
    } catch (AccountIdException e) {
      throw new AccountsAuthException(e.getMessage());
    }
  }
}
