/*
 * Drives the terms-of-service screen under Robolectric, starting it with an account, HTML content
 * and a version. It checks that the markup is shown as plain text and that accepting stores the
 * version for the account. The screen finishes only once the server's answer has been handled.
 * Starting the screen again shows that a matching stored version makes it finish at once, while a
 * newer version keeps it open.
 */
package com.google.android.apps.vr.home.common.tos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import com.google.android.apps.vr.home.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountProvider;

@RunWith(RobolectricTestRunner.class)
public class TosActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void acceptingStoresTheVersionAndClosesOnceTheServerAnswers() throws Exception {
    Account account = new Account("user@example.com", "com.google");
    // The account is registered with the shadow AccountManager so that the app finds it on the
    // device.
    shadowOf(AccountManager.get(app)).addAccount(account);
    Intent intent = new Intent(app, TosActivity.class).putExtra("account", account)
        .putExtra("content", "<b>Terms</b> of service").putExtra("version", "3");
    TosActivity tos = Robolectric.buildActivity(TosActivity.class, intent).setup().get();
    assertEquals("Terms of service",
        ((TextView) tos.findViewById(R.id.tos_text)).getText().toString());

    tos.findViewById(R.id.tos_accept).performClick();
    assertEquals("3", new AccountProvider(app).getTosAcceptedVersion(account.name));
    // Polls for up to 500 × 20 ms = 10 s. Each round idles the main looper so that the work posted
    // when the server answers can run and finish the activity.
    for (int i = 0; i < 500 && !tos.isFinishing(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(tos.isFinishing());

    TosActivity again = Robolectric.buildActivity(TosActivity.class, intent).setup().get();
    assertTrue(again.isFinishing());
    TosActivity newer = Robolectric.buildActivity(TosActivity.class,
        new Intent(intent).putExtra("version", "4")).setup().get();
    assertFalse(newer.isFinishing());
  }
}
