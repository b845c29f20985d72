/*
 * Drives the connectivity setup screen under Robolectric, setting the connectivity service's
 * active network by hand before each tap of the primary button. With no network, the screen must
 * come back to its content and stay open. With a connected network, the same tap must finish it.
 */
package com.google.android.apps.vr.home.setup.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import com.google.android.apps.vr.home.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectivitySetupActivityTest {

  @Test
  public void checkingAgainClosesTheScreenOnlyOnceANetworkIsConnected() {
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    // A null active network means no connection, so the first check must fail.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    ConnectivitySetupActivity activity =
        Robolectric.buildActivity(ConnectivitySetupActivity.class).setup().get();

    activity.findViewById(R.id.primary_button).performClick();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.connectivity_progress).getVisibility());
    // The progress view shows at once. Running the main looper one second ahead lets the failed
    // check put the content back, and the activity is still open.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.connectivity_content).getVisibility());
    assertFalse(activity.isFinishing());

    // A connected Wi-Fi network (subtype 0, available). The second tap finishes the screen with no
    // looper idling.
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        NetworkInfo.State.CONNECTED));
    activity.findViewById(R.id.primary_button).performClick();
    assertTrue(activity.isFinishing());
  }
}
