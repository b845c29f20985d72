/*
 * Keeps two per-account boolean settings, update emails (key 1) and Android notifications (key 2),
 * in step with a server through DiscoveryService. updatePreference pushes the local value of one
 * key; syncPreferences pulls both and relies on PreferenceSyncListener to call
 * applyPreferenceState for each returned entry. Both directions do nothing while retail demo mode
 * is active or no account is current, and the client is connected in the constructor, before
 * either can run.
 */
package unnamed;

import android.accounts.Account;
import android.support.annotation.Nullable;
import android.util.Log;

/**
 * Syncs the user's notification preferences with the server.
 */
public
final class NotificationPreferences {

  public final AccountProvider preferences;
  private final ServiceHolder settingsGate;
  private final DiscoveryService prefsClient;

  public static final int DAYDREAM_UPDATE_EMAIL_PREF_KEY = 1;

  public NotificationPreferences(DiscoveryService prefsClient,
                                 AccountProvider preferences,
                                 ServiceHolder settingsGate) {
    this.prefsClient = prefsClient;
    this.preferences = preferences;
      this.settingsGate = settingsGate;
    this.prefsClient.connect();
  }

  public static final int DAYDREAM_UPDATE_ANDROID_NOTIFY_PREF_KEY = 2;
  /**
   * This method pushes local preference storage to the servers for a particular type of preference.
   *
   * @param key the preference key to update.
   */
  public final void updatePreference(int key) {
    // Nothing is synced while the service is disabled.
    if (this.settingsGate.service.isRetailDemoActive()) {
      return;
    }

    Account activeAccount = preferences.getCurrentAccount();
    if (activeAccount == null) {
      return;
    }

    boolean enabled;
    switch (key) {
      // Unknown keys return here, before any request is built.
      case NotificationPreferences.DAYDREAM_UPDATE_EMAIL_PREF_KEY:
        enabled = preferences.isUpdateEmailsEnabled();
        break;
      case NotificationPreferences.DAYDREAM_UPDATE_ANDROID_NOTIFY_PREF_KEY:
        enabled = preferences.isUpdateNotificationsEnabled(null);
        break;
      default:
        return;
    }

    PreferenceUpdate update = new PreferenceUpdate();
    update.preferenceType = key;

    PreferenceState state = new PreferenceState();
    // Encoding used in both directions: 2 means enabled, 1 disabled, and applyPreferenceState
    // ignores 0. Source 1 is one of the values applyPreferenceState counts as synced.
    state.value = enabled ? 2 : 1;
    state.source = 1;

    // Email state goes in firstState with selector 0 and notification state in secondState with
    // selector 1; PreferenceSyncListener reads server replies with the same pairing.
    if (key == DAYDREAM_UPDATE_EMAIL_PREF_KEY) {
      update.selector = -1;
      update.selector = 0;
      update.firstState = state;
    } else if (key == DAYDREAM_UPDATE_ANDROID_NOTIFY_PREF_KEY) {
      update.selector = -1;
      update.selector = 1;
      update.secondState = state;
    } else {
      Log.e("NotificationsPrefMngr",
          new StringBuilder(53)
              .append("Creating UserPreference of unkown type = ")
              .append(key)
              .append(".")
              .toString());
    }
    this.prefsClient.sendPreferenceUpdate(activeAccount,
        update,
        new PreferenceUpdateListener(key, enabled));
  }

  /**
   * This method pulls from the servers and updates local preferences storage.
   */
  public final void syncPreferences(@Nullable SyncCallback callback) {
    // Nothing is synced while the service is disabled.
    if (this.settingsGate.service.isRetailDemoActive()) {
      // A skipped sync still reports onFailure to a non-null callback.
      if (callback != null) {
        callback.onFailure();
      }
      return;
    }

    Account activeAccount = preferences.getCurrentAccount();
    if (activeAccount == null) {
      if (callback != null) {
        callback.onFailure();
      }
      return;
    }

    // Both keys go in one request; the listener treats any reply without exactly two entries as a
    // failure.
    this.prefsClient.sendIntArray(activeAccount,
        new int[]{
            DAYDREAM_UPDATE_ANDROID_NOTIFY_PREF_KEY,
            DAYDREAM_UPDATE_EMAIL_PREF_KEY,
        },
        new PreferenceSyncListener(this, activeAccount, callback));
  }

  final void applyPreferenceState(
      @Nullable String accountName, int preferenceType, @Nullable PreferenceState state) {
    // A missing state, a value of 0, or a source explicitly set to 0 is ignored, leaving the
    // stored setting unchanged.
    if (state == null
        || state.value == 0
        || (state.source != null && state.source == 0)) {
      new StringBuilder(64)
          .append("Skipping unknown NotificationState for preference '")
          .append(preferenceType)
          .append("'.");
      return;
    }

    boolean enabled = state.value == 2;

    // Example: value 1 with source 5 stores disabled with synced true; value 2 with source 3
    // stores enabled with synced false. Only the email setting records synced.
    boolean synced = state.source == null
        || state.source == 1
        || state.source == 5;

    switch (preferenceType) {
      case NotificationPreferences.DAYDREAM_UPDATE_EMAIL_PREF_KEY:
        preferences.setUpdateEmailPrefs(accountName, enabled, synced);
        break;
      case NotificationPreferences.DAYDREAM_UPDATE_ANDROID_NOTIFY_PREF_KEY:
        preferences.setUpdateNotificationsEnabled(accountName, enabled);
        break;
      default:
        break;
    }
  }
}
