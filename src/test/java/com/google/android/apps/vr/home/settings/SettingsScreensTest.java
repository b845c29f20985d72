/*
 * Opens each settings screen under Robolectric and drives it as a user would. tap finds views by
 * their exact visible text, and tapAndFollow returns the activity that the tap started. The tests
 * check which screen each row opens and that switches write to AccountProvider, the preference
 * store other parts of the app read. The updates screen syncs with the server when it starts, so
 * waitForSync and a retry loop wait for that work to finish.
 */
package com.google.android.apps.vr.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import com.google.android.apps.vr.home.R;
import com.google.android.apps.vr.home.app.StartFeedbackActivity;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountProvider;

/** Each settings screen as the app opens it, and the preferences its rows write. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
  private Application app;
  private AccountProvider prefs;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    prefs = new AccountProvider(app);
  }

  /** Taps the list row or the clickable view that shows the text. */
  static boolean tap(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      // The walk ends at the top view, whose parent is not a View.
      for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
        // A row inside a list is clicked through performItemClick with its position and item id,
        // so the list's item listener fires as it does for a user's tap.
        if (child.getParent() instanceof AdapterView) {
          AdapterView<?> list = (AdapterView<?>) child.getParent();
          int position = list.getPositionForView(child);
          return list.performItemClick(child, position, list.getItemIdAtPosition(position));
        }
        if (child.isClickable()) {
          return child.performClick();
        }
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (tap(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  static Intent tapAndFollow(Activity activity, String text) {
    // The assertion message names the missing text. Idling runs the work the click posted before
    // the next started activity is read, which is null if the tap started none.
    assertTrue("no " + text, tap(activity.getWindow().getDecorView(), text));
    ShadowLooper.idleMainLooper();
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void mainSettingsRowsOpenUpdatesFeedbackAndAbout() {
    Activity main = Robolectric.setupActivity(MainSettingsActivity.class);
    assertEquals(DaydreamUpdatesSettingsActivity.class.getName(),
        tapAndFollow(main, "VR updates").getComponent().getClassName());
    assertEquals(StartFeedbackActivity.class.getName(),
        tapAndFollow(main, "Send feedback").getComponent().getClassName());
    assertEquals(AboutActivity.class.getName(),
        tapAndFollow(main, "About").getComponent().getClassName());
  }

  @Test
  public void moreSettingsSwitchIsWhatTheHomeReads() {
    Activity more = Robolectric.setupActivity(MoreSettingsActivity.class);
    // The switch starts at its stored default of false, and one tap must store true.
    assertFalse(prefs.isLocalFeaturedAppTiles());
    tapAndFollow(more, "Featured tiles from this phone");
    assertTrue(prefs.isLocalFeaturedAppTiles());
  }

  @Test
  public void updatesShowTheSwitchesAfterTheSyncAndStoreThem() {
    DaydreamUpdatesSettingsActivity updates = Robolectric.setupActivity(DaydreamUpdatesSettingsActivity.class);
    // Idling lets the sync started with the screen fail and update the views before they are
    // checked.
    ShadowLooper.idleMainLooper();
    // No account is signed in, so the sync fails at once and the stored values are shown.
    assertEquals(View.GONE, updates.findViewById(R.id.updates_progress).getVisibility());
    assertEquals(View.VISIBLE, updates.findViewById(R.id.updates_content).getVisibility());
    // The switches are the account's: they are stored once one is signed in.
    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    assertTrue(prefs.setCurrentAccountName(account.name));
    tapAndFollow(updates, "App notifications");
    tapAndFollow(updates, "App emails");
    assertTrue(prefs.isUpdateNotificationsEnabled(null));
    assertTrue(prefs.isUpdateEmailsEnabled());
    assertTrue(prefs.isUpdateEmailsExplicitPreference());
  }

  /** Runs the main looper until the screen's sync has ended, for two seconds at most. */
  private static void waitForSync(DaydreamUpdatesSettingsActivity updates) throws InterruptedException {
    // Runs at most 40 rounds of 50 ms, which is two seconds. It stops as soon as the progress view
    // is hidden, and returns without failing if the sync is still running by then.
    for (int i = 0; i < 40 && updates.updatesView.progressView.getVisibility() == View.VISIBLE; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
  }

  @Test
  public void updatesCheckTakesBackTheAccountsPreferencesFromTheServer() throws Exception {
    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    assertTrue(prefs.setCurrentAccountName(account.name));
    DaydreamUpdatesSettingsActivity updates = Robolectric.setupActivity(DaydreamUpdatesSettingsActivity.class);
    waitForSync(updates);
    // The email switch's change reaches the server a second after the tap.
    tapAndFollow(updates, "App emails");
    // Advancing the main looper's clock by one second runs the delayed send of the email change.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // Runs up to 20 rounds, each clearing the phone's email preferences and syncing again until
    // the server's copy restores the enabled value. The content view must be visible after every
    // sync, whether or not the value has come back yet.
    int tries = 0;
    do {
      // The phone's copy is lost; the check brings back the server's once it has it.
      prefs.setUpdateEmailPrefs(null, false, false);
      tapAndFollow(updates, "Sync with my account");
      waitForSync(updates);
      assertEquals(View.VISIBLE, updates.updatesView.contentView.getVisibility());
    } while (!prefs.isUpdateEmailsEnabled() && ++tries < 20);
    assertTrue(prefs.isUpdateEmailsEnabled());
    // The on-screen switch is read from the preferences fragment to show that the screen was
    // refreshed along with the stored value.
    SwitchPreference emails = (SwitchPreference) ((PreferenceFragment) updates.getFragmentManager()
        .findFragmentById(R.id.updates_preferences)).findPreference(app.getString(R.string.pref_key_app_emails));
    assertTrue(emails.isChecked());
  }

  @Test
  public void aboutOpensItsTopicsTheLicencesAndTheDeveloperOptions() {
    Activity about = Robolectric.setupActivity(AboutActivity.class);
    // The topic row starts a view intent for a web page rather than an activity of the app.
    Intent topic = tapAndFollow(about, "Privacy Policy");
    assertEquals(Intent.ACTION_VIEW, topic.getAction());
    assertEquals("https://www.google.com/policies/privacy/", topic.getDataString());
    assertEquals(LicenseMenuActivity.class.getName(),
        tapAndFollow(about, "Open source licences").getComponent().getClassName());
    assertEquals(DeveloperSettingsActivity.class.getName(),
        tapAndFollow(about, "Developer options").getComponent().getClassName());
  }
}
