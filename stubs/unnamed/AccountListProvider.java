package unnamed;

import android.content.Context;

/**
 * Stand-in for the source of account avatars and names for the Play services account switcher list
 * (OwnersAvatarManager), which can't be had here. The device's accounts carry no avatars, so it
 * keeps the client and loads nothing.
 */
public class AccountListProvider {
  private final Context context;
  private final ApiClient client;

  public AccountListProvider(Context context, ApiClient client) {
    this.context = context;
    this.client = client;
  }
}
