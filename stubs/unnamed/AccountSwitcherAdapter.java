package unnamed;

import android.content.Context;

/**
 * Stand-in for the Play services loader of account cover photos for the account switcher header
 * (OwnersCoverPhotoManager), which can't be had here. The device's accounts carry no cover photos,
 * so it keeps the client and loads nothing.
 */
public class AccountSwitcherAdapter {
  private final Context context;
  private final ApiClient client;

  public AccountSwitcherAdapter(Context context, ApiClient client) {
    this.context = context;
    this.client = client;
  }
}
