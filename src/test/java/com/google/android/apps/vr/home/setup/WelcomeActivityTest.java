/*
 * Drives the welcome screen under Robolectric. One test picks the only account from the list and
 * confirms past the alert that follows. It checks that the account becomes current and that the
 * checklist starts with the home app's package as its trusted caller. The other test makes the
 * user a demo user and checks that the demo layout shows and that back closes the screen.
 */
package com.google.android.apps.vr.home.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.vr.home.R;
import com.google.android.apps.vr.home.setup.checklist.ChecklistActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountProvider;
import unnamed.TrustedAppExtras;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void theChosenAccountBecomesCurrentAndTheChecklistOpensAsATrustedCaller() {
    shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    // Idling runs the work the screen posted while it was set up, before its buttons are used.
    ShadowLooper.idleMainLooper();
    welcome.findViewById(R.id.change_account_button).performClick();
    ListView accounts = welcome.findViewById(R.id.account_list);
    assertEquals(View.VISIBLE, accounts.getVisibility());
    // Row 0 is built through the adapter and clicked directly, which chooses the first account and
    // must hide the list again.
    accounts.performItemClick(accounts.getAdapter().getView(0, null, accounts), 0, 0);
    assertEquals(View.GONE, accounts.getVisibility());
    assertEquals("user@example.com", ((TextView) welcome.findViewById(R.id.name_text)).getText());

    welcome.findViewById(R.id.confirm_button).performClick();
    // Confirming shows an alert, and setup continues only through that alert's positive button.
    AlertDialog noWifi = ShadowAlertDialog.getLatestAlertDialog();
    noWifi.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();

    assertEquals("user@example.com", new AccountProvider(app).getCurrentAccountName());
    Intent next = shadowOf(welcome).getNextStartedActivity();
    assertEquals(ChecklistActivity.class.getName(), next.getComponent().getClassName());
    // ChecklistActivityTest's last test shows that without this trusted-caller package the
    // checklist turns the caller away.
    assertEquals("com.google.android.vr.home", TrustedAppExtras.getTrustedAppPackage(next));
    assertTrue(welcome.isFinishing());
  }

  @Test
  public void backOnADemoDeviceLeavesTheWelcome() {
    // As a demo user the screen shows its demo layout instead of the account flow.
    shadowOf((UserManager) app.getSystemService(Context.USER_SERVICE)).setIsDemoUser(true);
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, welcome.findViewById(R.id.demo_user_layout).getVisibility());
    welcome.onBackPressed();
    assertTrue(welcome.isFinishing());
  }
}
