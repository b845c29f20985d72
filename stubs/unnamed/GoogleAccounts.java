package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

/**
 * Stand-in for Play services' Google account utilities (GoogleAuthUtil), which can't be had here.
 * The accounts on the device come from the platform's AccountManager, which also keeps the OAuth
 * token given to each account for each scope (see getToken); account ids need Play services, so
 * asking for them fails. A signed-in web login URL (see getWebLoginUrl) opens Google's sign-in page
 * for the account, which then goes on to the scope's continue page.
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
    // Always throws here, while GoogleAuthUtil.getAccountId returns the account's id from Play
    // services.
    throw new AccountIdException("Google account ids need Play services");
  }

  /**
   * The account's token for the scope, as the device's AccountManager keeps it; the first call for
   * an account and scope gets one. Only an account on the device gets a token. Google's sign-in
   * server, which gives the tokens, can't be had here: a token names its account and scope (see
   * tokenAccount), for the servers that take it.
   */
  public static String getToken(Context context, Account account, String scope)
      throws AccountIdException, IOException {
    AccountManager accounts = AccountManager.get(context);
    if (!Arrays.asList(accounts.getAccountsByType(account.type)).contains(account)) {
      throw new AccountIdException("No such account on the device: " + account.name);
    }
    String token = accounts.peekAuthToken(account, scope);
    if (token == null) {
      String grant = account.name + "\n" + scope;
      // Google's server gives real tokens; this one is the base64 of name, newline and scope, then
      // a random UUID, e.g. a@b and s give YUBiCnM.<uuid>.
      token = Base64.getUrlEncoder().withoutPadding()
          .encodeToString(grant.getBytes(StandardCharsets.UTF_8)) + "." + UUID.randomUUID();
      accounts.setAuthToken(account, scope, token);
    }
    return token;
  }

  /** Drops a token from the device's token cache, so that the next getToken gets a new one. */
  public static void clearToken(Context context, String token) {
    AccountManager.get(context).invalidateAuthToken("com.google", token);
  }

  /** The name of the account that getToken gave the token to for the scope, or null. */
  @Nullable
  static String tokenAccount(String token, String scope) {
    try {
      String[] grant = new String(Base64.getUrlDecoder().decode(token.split("\\.")[0]),
          StandardCharsets.UTF_8).split("\n");
      return grant.length == 2 && grant[1].equals(scope) ? grant[0] : null;
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  /**
   * The web login URL for an account on the device and a scope "weblogin:continue=<encoded URL>":
   * Google's sign-in page (https://accounts.google.com) for that account, with the scope's continue
   * page. Google's sign-in service and its pages can't be had here.
   */
  public static String getWebLoginUrl(Activity activity, Account account, String scope)
      throws SetupAuthException, IOException {
    if (account == null
        || !Arrays.asList(getAccountsByType(activity, account.type)).contains(account)) {
      throw new SetupAuthException("No such account on the device: " + account);
    }
    return "https://accounts.google.com/ServiceLogin?Email="
        + URLEncoder.encode(account.name, "UTF-8") + "&" + scope.substring("weblogin:".length());
  }
}
