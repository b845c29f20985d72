/*
 * Opens a private (mode 0) SharedPreferences file named after the package, e.g.
 * "app.pkg.v2.playerprefs", plus an AccountProvider over the same context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PlayerPrefs {
  public final SharedPreferences prefs;
  public final AccountProvider preferenceStore;

  public PlayerPrefs(Context context) {
    this.prefs = context.getSharedPreferences(String.format("%s.v2.playerprefs", context.getPackageName()), 0);
    this.preferenceStore = new AccountProvider(context);
  }
}
