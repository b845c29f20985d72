/*
 * Checks that a panorama view given an input type it does not accept falls back to mono, still
 * tells its listener that loading succeeded, and renders a frame from the bitmap.
 */
package com.google.vr.sdk.widgets.pano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VrPanoramaViewTest {

  @Test
  public void imageWithAnInvalidTypeLoadsAsMono() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    VrPanoramaView view = new VrPanoramaView(activity);
    activity.setContentView(view);
    // A one-element array lets the anonymous listener record the callback, since a captured local
    // must be effectively final.
    boolean[] loaded = new boolean[1];
    view.setEventListener(new VrPanoramaEventListener() {
      @Override
      public void onLoadSuccess() {
        loaded[0] = true;
      }
    });
    VrPanoramaView$Options options = new VrPanoramaView$Options();
    // The assertion below expects this value to be replaced by TYPE_MONO.
    options.inputType = 7;
    Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);

    view.loadImageFromBitmap(image, options);
    // Loading finishes on the main looper, so it must be idled before the listener and the
    // renderer can be checked.
    ShadowLooper.idleMainLooper();

    assertEquals(VrPanoramaView$Options.TYPE_MONO, options.inputType);
    assertTrue(loaded[0]);
    // The rendered frame keeps the source bitmap's full height of 20 pixels.
    assertEquals(20, view.renderer.frame.getHeight());
  }
}
