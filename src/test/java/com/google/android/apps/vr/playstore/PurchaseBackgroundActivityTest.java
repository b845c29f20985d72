/*
 * Tests PurchaseBackgroundActivity, which takes an intent from its "intent" extra and starts it
 * for a result. purchaseIntent builds a real purchase intent through PackageLauncher by
 * reflection. The first test wraps that intent and checks that the read-URI grant flag is dropped.
 * It then delivers the purchase screen's result by hand and checks that a canceled result is
 * passed on. The second test shows that an extra pointing back into this app is refused, and
 * nothing is started.
 */
package com.google.android.apps.vr.playstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import com.android.vending.billing.PurchaseScreen;
import com.google.android.apps.vr.home.start.StartActions;
import com.google.vr.gvr.platform.android.VrAppActivity;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import unnamed.DaydreamController;
import unnamed.PackageLauncher;

@RunWith(RobolectricTestRunner.class)
public class PurchaseBackgroundActivityTest {

  /** The purchase intent of an app as the VR store's package launcher builds it. */
  private static Intent purchaseIntent(PlayStoreActivity store) throws Exception {
    // getDeclaredConstructor and getDeclaredMethod with setAccessible reach these members whatever
    // their access.
    Constructor<PackageLauncher> launcher = PackageLauncher.class
        .getDeclaredConstructor(VrAppActivity.class, DaydreamController.class);
    Method create = PackageLauncher.class
        .getDeclaredMethod("createPurchaseIntent", String.class, boolean.class, boolean.class);
    launcher.setAccessible(true);
    create.setAccessible(true);
    // The second constructor argument is null, and both boolean arguments are false.
    return (Intent) create.invoke(
        launcher.newInstance(store, null), "com.example.game", false, false);
  }

  @Test
  public void purchaseStartedFromTheStoreComesBackUnpaid() throws Exception {
    // The phone has the Play Store, whose purchase screen answers the app's purchase intent.
    StartActions.installPlayStore(RuntimeEnvironment.getApplication());
    PlayStoreActivity store = Robolectric.buildActivity(PlayStoreActivity.class).setup().get();
    // The flag is added so that the check below can show that the forwarded intent no longer has
    // it.
    Intent buy = purchaseIntent(store).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // Request code 7 makes this a for-result start. The shadow records the intent, and the test
    // uses it to build the purchase activity as the system would.
    store.startActivityForResult(
        new Intent(store, PurchaseBackgroundActivity.class).putExtra("intent", buy), 7);
    Intent started = shadowOf(store).getNextStartedActivity();

    Activity purchase = Robolectric.buildActivity(PurchaseBackgroundActivity.class, started)
        .setup().get();
    ShadowActivity.IntentForResult billing =
        shadowOf(purchase).getNextStartedActivityForResult();
    assertEquals(0, billing.intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // This resolves only because installPlayStore put the package on the phone at the start of the
    // test.
    assertEquals(new ComponentName("com.android.vending", PurchaseScreen.class.getName()),
        billing.intent.resolveActivity(purchase.getPackageManager()));
    Activity screen = Robolectric.buildActivity(PurchaseScreen.class, new Intent(billing.intent))
        .setup().get();
    // Hands the screen's result, as it stands right after setup, back to the purchase activity
    // under the intent it recorded.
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
