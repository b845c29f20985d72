package com.google.android.apps.vr.playstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.android.vending.billing.PurchaseScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PurchaseBackgroundActivityTest {

  @Test
  public void purchaseStartedFromTheStoreComesBackUnpaid() {
    Activity store = Robolectric.buildActivity(PlayStoreActivity.class).setup().get();
    Intent buy = new Intent().setClassName("com.android.vending", PurchaseScreen.class.getName())
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    store.startActivityForResult(
        new Intent(store, PurchaseBackgroundActivity.class).putExtra("intent", buy), 7);
    Intent started = shadowOf(store).getNextStartedActivity();

    Activity purchase = Robolectric.buildActivity(PurchaseBackgroundActivity.class, started)
        .setup().get();
    ShadowActivity.IntentForResult billing =
        shadowOf(purchase).getNextStartedActivityForResult();
    assertEquals(0, billing.intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    Activity screen = Robolectric.buildActivity(PurchaseScreen.class, billing.intent)
        .setup().get();
    shadowOf(purchase).receiveResult(billing.intent, shadowOf(screen).getResultCode(),
        shadowOf(screen).getResultIntent());

    assertTrue(purchase.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(purchase).getResultCode());
  }

  @Test
  public void intentIntoThisAppIsRefused() {
    Intent self = new Intent().setClassName(
        RuntimeEnvironment.getApplication(), PlayStoreActivity.class.getName());
    Intent intent = new Intent().putExtra("intent", self);
    Activity purchase = Robolectric.buildActivity(PurchaseBackgroundActivity.class, intent)
        .setup().get();

    assertTrue(purchase.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(purchase).getResultCode());
    assertNull(shadowOf(purchase).getNextStartedActivity());
  }
}
