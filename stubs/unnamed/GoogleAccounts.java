package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import java.io.IOException;

/**
 * Stand-in for Play services' Google account utilities (GoogleAuthUtil), which can't be had here.
 * The accounts on the device come from the platform's AccountManager; account ids, tokens and
 * signed-in web login URLs need Play services, so asking for them fails.
 */
public final class GoogleAccounts {
  private GoogleAccounts() {}

  /** The device's accounts of the given type. */
  public static Account[] getAccounts(Context context, String type)
      throws RemoteException, AccountsRecoverableException, AccountsAuthException {
    return AccountManager.get(context).getAccountsByType(type);
  }

  /** The device's accounts of the given type, as the platform's AccountManager lists them. */
  public static Account[] getAccountsByType(Context context, String type) {
    return AccountManager.get(context).getAccountsByType(type);
  }

  public static String getAccountId(Context context, String accountName)
      throws AccountIdException, IOException {
    throw new AccountIdException("Google account ids need Play services");
  }

  public static String getToken(Context context, Account account, String scope)
      throws AccountIdException, IOException {
    throw new AccountIdException("Google auth tokens need Play services");
  }

  /** Drops a token from the token cache; no token is ever handed out here, so nothing is held. */
  public static void clearToken(Context context, String token) {}

  public static String getWebLoginUrl(Activity activity, Account account, String scope)
      throws SetupAuthException, IOException {
    throw new SetupAuthException("Signed-in web login URLs need Play services");
  }
}
