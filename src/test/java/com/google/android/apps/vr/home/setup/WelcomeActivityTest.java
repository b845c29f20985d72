package com.google.android.apps.vr.home.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import com.google.android.apps.vr.home.R;
import com.google.android.apps.vr.home.setup.checklist.ChecklistActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.TrustedAppExtras;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void confirmingOffWifiAsksFirstThenOpensTheChecklistAsATrustedCaller() {
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    welcome.findViewById(R.id.confirm_button).performClick();
    AlertDialog noWifi = ShadowAlertDialog.getLatestAlertDialog();
    noWifi.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();

    Intent next = shadowOf(welcome).getNextStartedActivity();
    assertEquals(ChecklistActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("com.google.android.vr.home", TrustedAppExtras.getTrustedAppPackage(next));
    assertTrue(welcome.isFinishing());
  }
}
