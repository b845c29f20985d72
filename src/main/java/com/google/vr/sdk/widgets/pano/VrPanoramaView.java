package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.vr.sdk.widgets.common.VrWidgetRenderer$GLThreadScheduler;
import com.google.vr.sdk.widgets.common.VrWidgetView;

/**
 * {@code VrPanoramaView} is a Widget that renders panoramic images.
 *
 * <p>Clients should use the setEventListener function to configure a listener on the
 * {@code VrPanoramaEventListener} to receive load updates and error messages.
 */
public class VrPanoramaView extends VrWidgetView {
  public static final String TAG = VrPanoramaView.class.getSimpleName();

  public VrPanoramaRenderer renderer;

  public VrPanoramaEventListener eventListener;

  {
    // Runs for both constructors, so loads always receive a listener even if setEventListener is
    // never called.
    eventListener = new VrPanoramaEventListener();
  }

  public VrPanoramaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VrPanoramaView(Context context) {
    super(context);
  }

  @Override
  protected VrPanoramaRenderer
  createRenderer(Context context, VrWidgetRenderer$GLThreadScheduler scheduler, float maxFov, float maxZoom) {
    renderer = new VrPanoramaRenderer(getContext(), scheduler, maxFov, maxZoom);
    return renderer;
  }

  /**
   * Loads image data from a bitmap.
   * Result is reported via the VrPanoramaEventListener interface.
   *
   * @param bitmap Bitmap of the image to render.
   * @param options Provides additional instructions about the input such as its image format.
   *     May be {@code null}.
   */
  public void loadImageFromBitmap(Bitmap bitmap, VrPanoramaView$Options options) {
    // Null means default options (mono); only caller-supplied options are validated.
    if (options == null) {
      options = new VrPanoramaView$Options();
    } else {
      // May reset inputType in place, so the caller's object is changed.
      options.validate();
    }
    renderer.loadImageFromBitmap(bitmap, options, eventListener);
  }

  /**
   * Sets the event listener for monitoring load progress and errors.
   *
   * @param listener Listener to handle load life-cycle messages.
   */
  public void setEventListener(VrPanoramaEventListener listener) {
    super.setEventListener(listener);
    // Kept as the panorama-specific type because each later load hands this field to the renderer.
    this.eventListener = listener;
  }
}
