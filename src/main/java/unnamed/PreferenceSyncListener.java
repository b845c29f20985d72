/*
 * Handles the reply to NotificationPreferences.syncPreferences: a reply with exactly two entries
 * has each known entry's state applied to the account it was requested for, the account is marked
 * as synced, and the optional callback is told of success; any other reply, or an error, reports
 * failure instead.
 */
package unnamed;

import android.accounts.Account;
import android.support.annotation.Nullable;

/** Callback for synchronizing a preference with the server. */
final class PreferenceSyncListener implements ResultCallback3 {

  private final NotificationPreferences preferenceManager;
  private final Account account;
  private final SyncCallback callback;

  PreferenceSyncListener(NotificationPreferences preferenceManager, Account account,
      SyncCallback callback) {
    this.preferenceManager = preferenceManager;
    this.account = account;
    this.callback = callback;
  }

  @Override
  public final void onFailure(@Nullable Exception e) {
    if (callback != null) {
      callback.onFailure();
    }
  }

  @Override
  public final void onSuccess(@Nullable Object object) {
    EntryListResponse response = (EntryListResponse) object;
    if (response == null
        || response.entries == null
        || response.entries.length != 2) {
      onFailure(null);
      return;
    }

    NotificationPreferences preferenceManager = this.preferenceManager;
    String accountName = account.name;
    for (PreferenceUpdate update : response.entries) {
      if (update.preferenceType == NotificationPreferences.DAYDREAM_UPDATE_ANDROID_NOTIFY_PREF_KEY) {
        // A state is used only when the selector names the field holding it; otherwise null is
        // passed and applyPreferenceState skips the entry.
        PreferenceState state = update.selector == 1 ? update.secondState : null;
        preferenceManager.applyPreferenceState(accountName, update.preferenceType, state);
      } else if (update.preferenceType == NotificationPreferences.DAYDREAM_UPDATE_EMAIL_PREF_KEY) {
        PreferenceState state = update.selector == 0 ? update.firstState : null;
        preferenceManager.applyPreferenceState(accountName, update.preferenceType, state);
      }
    }

    // Set even when both entries were skipped; it depends only on receiving a two-entry reply.
    this.preferenceManager.preferences.setBoolean(
        "has_synced_notification_preferences",
        true,
        PrefScope.ACCOUNT_SPECIFIC,
        account.name);

    if (callback != null) {
      callback.onSuccess();
    }
  }
}
