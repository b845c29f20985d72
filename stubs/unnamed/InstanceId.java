package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for Google Play services' instance ID, which asks the push-messaging server for a
 * registration token. No server can be reached here: requestToken makes a random token on the
 * device, and tokens are kept in this app's own preferences.
 */
final class InstanceId {
  private static InstanceId instance;

  /** Token store shared by every instance; set by getInstance. */
  static TokenStore store;

  /** Version of the app that stored the tokens in the store. */
  static String appVersion;

  /** Empty for the app's default instance. */
  final String subtype = "";

  private InstanceId() {}

  static synchronized InstanceId getInstance(Context context) {
    if (instance == null) {
      store = new TokenStore(context.getApplicationContext());
      try {
        appVersion = Integer.toString(context.getPackageManager()
            .getPackageInfo(context.getPackageName(), 0).versionCode);
      } catch (android.content.pm.PackageManager.NameNotFoundException e) {
        appVersion = "0";
      }
      instance = new InstanceId();
    }
    return instance;
  }

  /** Returns a new random token; the extras are not sent anywhere. */
  String requestToken(String senderId, String scope, Bundle extras) {
    // Unlike Play services' instance ID, whose token call goes to the server, blocks and can throw
    // IOException, this call never blocks or fails, and the token it returns is not saved in the
    // store.
    store.put("lastToken", Long.toString(System.currentTimeMillis() / 1000L));
    store.put("appVersion", appVersion);
    return UUID.randomUUID().toString();
  }

  /** Tokens and their bookkeeping values, in the app's preferences. */
  static final class TokenStore {
    private final SharedPreferences prefs;

    TokenStore(Context context) {
      prefs = context.getSharedPreferences("instance_id_standin", Context.MODE_PRIVATE);
    }

    synchronized String get(String key) {
      return prefs.getString(key, null);
    }

    synchronized void put(String key, String value) {
      prefs.edit().putString(key, value).apply();
    }

    synchronized String getToken(String subtype, String senderId, String scope) {
      return prefs.getString(key(subtype, senderId, scope), null);
    }

    synchronized void saveToken(
        String subtype, String senderId, String scope, String token, String appVersion) {
      prefs.edit()
          .putString(key(subtype, senderId, scope), token)
          .putString("appVersion", appVersion)
          .apply();
    }

    private static String key(String subtype, String senderId, String scope) {
      return subtype + "|T|" + senderId + "|" + scope;
    }
  }
}
