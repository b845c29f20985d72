package com.google.android.apps.vr.home.setup.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetPinActivityTest {

  @Test
  public void thePinPageStaysOnGoogleAccountsAndEndsWithSuccessAtMyAccount() {
    SetPinActivity activity = Robolectric.buildActivity(SetPinActivity.class).setup().get();
    WebViewClient client = shadowOf(activity.webView).getWebViewClient();

    assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://accounts.google.com/setpin"));
    assertTrue(client.shouldOverrideUrlLoading(activity.webView, "http://accounts.google.com/setpin"));
    assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://example.com/"));
    assertFalse(activity.isFinishing());
    assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://myaccount.google.com/"));
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }
}
