/*
 * Checks how PlayStoreActivity goes through its lifecycle and how it picks its launch arguments.
 * The first test runs it from setup to destroy. It checks that the data URI becomes the launch
 * arguments, that the runner's presentation view is the layout's first child, that the screen is
 * kept on, and that destroy empties the layout. The second test builds the activity without setup
 * and shows that an "args" extra takes precedence over the data.
 */
package com.google.android.apps.vr.playstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreActivityTest {

  @Test
  public void storeRunsItsNativeAppThroughItsLifecycle() {
    Intent intent = new Intent().setData(Uri.parse("store://details?id=com.example"));
    ActivityController<PlayStoreActivity> controller =
        Robolectric.buildActivity(PlayStoreActivity.class, intent).setup();
    ShadowLooper.idleMainLooper();
    PlayStoreActivity store = controller.get();

    assertEquals("store://details?id=com.example", store.getLaunchArgs());
    assertSame(store.vrAppRunner.getPresentationView(), store.gvrLayout.getChildAt(0));
    // A non-zero result of the mask means the keep-screen-on bit is set on the window.
    assertNotEquals(0, store.getWindow().getAttributes().flags
        & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    controller.pause().stop().destroy();
    assertEquals(0, store.gvrLayout.getChildCount());
  }

  @Test
  public void launchArgsExtraWinsOverTheData() {
    Intent intent = new Intent().setData(Uri.parse("store://home")).putExtra("args", "search=vr");
    PlayStoreActivity store = Robolectric.buildActivity(PlayStoreActivity.class, intent).get();

    assertEquals("search=vr", store.getLaunchArgs());
  }
}
