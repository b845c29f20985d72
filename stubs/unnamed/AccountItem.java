package unnamed;

import android.support.annotation.Nullable;

/**
 * Stand-in for an account owner as Play services' people API lists it (Owner), which can't be had
 * here: the Google account's name (its email) and the profile data shown for it.
 */
public interface AccountItem {
  String getAccountName();

  @Nullable
  String getDisplayName();

  @Nullable
  String getGivenName();

  @Nullable
  String getAvatarUrl();

  /** The account's id, or null when it has not been fetched. */
  @Nullable
  String getAccountId();
}
