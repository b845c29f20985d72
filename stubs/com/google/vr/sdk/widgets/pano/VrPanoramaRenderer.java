package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.vr.sdk.widgets.common.VrWidgetRenderer;
import com.google.vr.sdk.widgets.common.VrWidgetRenderer$GLThreadScheduler;

/**
 * Stand-in for the VR SDK's panorama renderer, whose native GL renderer can't be had here. A
 * loaded image (one eye's half of a stereo one) becomes the flat frame its view draws, and the
 * load is reported as a success.
 */
public class VrPanoramaRenderer extends VrWidgetRenderer {

  public VrPanoramaRenderer(Context context, VrWidgetRenderer$GLThreadScheduler scheduler,
      float maxFov, float maxZoom) {
    super(context, scheduler, maxFov, maxZoom);
  }

  public void loadImageFromBitmap(final Bitmap bitmap, VrPanoramaView$Options options,
      final VrPanoramaEventListener listener) {
    scheduler.queueGlThreadEvent(new Runnable() {
      @Override
      public void run() {
        // Of an over/under stereo image, the top half is the left eye's: it is shown alone.
        frame = options.inputType == VrPanoramaView$Options.TYPE_STEREO_OVER_UNDER
            ? Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight() / 2)
            : bitmap;
        // Success is always reported, unlike the SDK, whose listener also gets onLoadError when an
        // image can't be loaded.
        listener.onLoadSuccess();
      }
    });
  }
}
