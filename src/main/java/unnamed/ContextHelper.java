package unnamed;

import android.accounts.Account;
import android.os.Bundle;

import java.io.IOException;

/** Gets OAuth tokens for an account. */
public interface ContextHelper {
  /** Returns the token for the scope, or null if there is none. */
  AuthToken getAuthToken(Account account, String scope, Bundle options)
      throws IOException, AccountsAuthException;
}
