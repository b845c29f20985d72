/*
 * Checks SetPinActivity's web page under Robolectric. The first test asks the page's WebViewClient
 * which URLs it overrides and what finishes the activity. The second checks that the page loads a
 * login URL built from the phone's current account, and only once there is one. The second test
 * must idle between steps because the URL is answered from another thread through the main looper.
 */
package com.google.android.apps.vr.home.setup.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountProvider;

@RunWith(RobolectricTestRunner.class)
public class SetPinActivityTest {

  @Test
  public void thePinPageStaysOnGoogleAccountsAndEndsWithSuccessAtMyAccount() {
    SetPinActivity activity = Robolectric.buildActivity(SetPinActivity.class).setup().get();
    // The client is taken from the WebView's shadow so the test can call it directly. A false
    // answer means the WebView loads the URL itself.
    WebViewClient client = shadowOf(activity.webView).getWebViewClient();

    assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://accounts.google.com/setpin"));
    // Plain http to the same host is overridden, as is any other host, and neither of them
    // finishes the activity.
    assertTrue(client.shouldOverrideUrlLoading(activity.webView, "http://accounts.google.com/setpin"));
    assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://example.com/"));
    assertFalse(activity.isFinishing());
    // Reaching the myaccount host is the success signal: the activity finishes with RESULT_OK.
    assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://myaccount.google.com/"));
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }

  /** Lets the task that asks for the page's URL answer on the main thread. */
  private static void idle() throws InterruptedException {
    // Twenty rounds of 20 ms real sleeps give the off-thread task about 400 ms. Each round runs
    // whatever it has posted to the main looper so far.
    for (int i = 0; i < 20; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
  }

  @Test
  public void thePinPageOpensSignedInForTheCurrentAccountOnThePhone() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<SetPinActivity> controller =
        Robolectric.buildActivity(SetPinActivity.class).setup();
    SetPinActivity activity = controller.get();
    idle();
    // No account of the phone is the current one: no web login URL, so no page.
    assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    assertFalse(activity.isFinishing());

    // Adds an account of type com.google and makes it current. Pausing and resuming then makes the
    // page load again, now with a URL.
    shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
    new AccountProvider(app).setCurrentAccountName("user@example.com");
    controller.pause().resume();
    idle();
    String url = shadowOf(activity.webView).getLastLoadedUrl();
    // The account's name goes into Email form-encoded (@ as %40). The set-pin page, with hl=en, is
    // encoded whole into continue.
    assertEquals("https://accounts.google.com/ServiceLogin?Email=user%40example.com"
        + "&continue=https%3A%2F%2Faccounts.google.com%2Fsetpin%3Fhl%3Den", url);
    // The login URL itself is loaded by the WebView, not overridden.
    assertFalse(shadowOf(activity.webView).getWebViewClient()
        .shouldOverrideUrlLoading(activity.webView, url));
  }
}
