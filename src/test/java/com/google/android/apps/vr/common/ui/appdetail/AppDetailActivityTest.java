/*
 * Robolectric tests of AppDetailActivity. Each test opens the screen with a package name extra and
 * waits until its progress bar is hidden. It then checks the title and description, the error
 * view, or that state saved from one instance restores into a new one without a new load. open is
 * the shared entry point; it both waits for the load and asserts that the load ended.
 */
package com.google.android.apps.vr.common.ui.appdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.vr.home.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The detail screen started with a package name, its data from the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailActivityTest {

  /**
   * Builds the activity through create, start and resume with the package name under
   * app_package_name_extra, and returns only once the progress bar is GONE.
   */
  private static AppDetailActivity open(String packageName) throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailActivity.class)
        .putExtra("app_package_name_extra", packageName);
    AppDetailActivity activity =
        Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
    // The answer comes from the server's threads; the main thread runs until it is shown.
    for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
        && activity.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE; ) {
      // The sleep gives background work time to post to the main looper, and idle then runs what
      // was posted; the loop gives up after about 10 seconds.
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Fails if the 10-second limit passed with the bar still showing, or if the bar ended
    // INVISIBLE rather than GONE.
    assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    return activity;
  }

  @Test
  public void showsTheAppsTitleAndDescription() throws Exception {
    AppDetailActivity activity = open("com.example.vr.starmap");
    assertEquals(View.VISIBLE, activity.findViewById(R.id.app_detail_container).getVisibility());
    assertEquals("Star Map", ((TextView) activity.findViewById(R.id.app_title)).getText());
    assertEquals("Name the stars and planets overhead and travel to the moons of the outer planets.",
        ((TextView) activity.findViewById(R.id.app_desc)).getText().toString());
  }

  @Test
  public void showsTheErrorViewForAnUnknownPackage() throws Exception {
    // A package the server has no detail for shows the error view and hides the detail container.
    AppDetailActivity activity = open("com.example.none");
    assertEquals(View.VISIBLE, activity.findViewById(R.id.error).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.app_detail_container).getVisibility());
  }

  @Test
  public void aRecreatedScreenShowsTheLoadedDetailWithoutLoadingItAgain() throws Exception {
    AppDetailActivity first = open("com.example.vr.starmap");
    Bundle saved = new Bundle();
    // Instrumentation runs the activity's own onSaveInstanceState into the bundle.
    new Instrumentation().callActivityOnSaveInstanceState(first, saved);
    // Created from the saved state alone, before onStart could load anything.
    AppDetailActivity recreated =
        Robolectric.buildActivity(AppDetailActivity.class, first.getIntent()).create(saved).get();
    // Only create ran on the new instance, so a GONE bar and the shown title prove the detail came
    // from the saved state.
    assertEquals(View.GONE, recreated.findViewById(R.id.progress_bar).getVisibility());
    assertEquals("Star Map", ((TextView) recreated.findViewById(R.id.app_title)).getText());
  }
}
