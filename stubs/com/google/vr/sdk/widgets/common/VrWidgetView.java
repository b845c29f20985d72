package com.google.vr.sdk.widgets.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the VR SDK's widget view, which renders through the VR platform's native GL
 * renderer and can't be had here. It draws its renderer's frame flat, scaled to cover the view,
 * runs GL thread work on the UI thread, and reports taps to the event listener. The stereo,
 * fullscreen and info buttons are not drawn, so enabling them only records the choice.
 */
public abstract class VrWidgetView extends FrameLayout implements VrWidgetRenderer$GLThreadScheduler {
  /** The field of view and zoom handed to the renderer; the flat stand-in uses neither. */
  private static final float MAX_FOV = 180.0f;
  private static final float MAX_ZOOM = 1.0f;

  private final VrWidgetRenderer renderer;
  private VrEventListener eventListener = new VrEventListener();
  public boolean stereoModeButtonEnabled = true;
  public boolean fullscreenButtonEnabled = true;
  public boolean infoButtonEnabled = true;

  public VrWidgetView(Context context, AttributeSet attrs) {
    super(context, attrs);
    renderer = createRenderer(context, this, MAX_FOV, MAX_ZOOM);
    init();
  }

  public VrWidgetView(Context context) {
    super(context);
    renderer = createRenderer(context, this, MAX_FOV, MAX_ZOOM);
    init();
  }

  private void init() {
    setWillNotDraw(false);
    setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        eventListener.onClick();
      }
    });
  }

  protected abstract VrWidgetRenderer createRenderer(Context context,
      VrWidgetRenderer$GLThreadScheduler scheduler, float maxFov, float maxZoom);

  @Override
  public void queueGlThreadEvent(final Runnable runnable) {
    post(new Runnable() {
      @Override
      public void run() {
        runnable.run();
        invalidate();
      }
    });
  }

  public void setEventListener(VrEventListener listener) {
    this.eventListener = listener;
  }

  public void setStereoModeButtonEnabled(boolean enabled) {
    stereoModeButtonEnabled = enabled;
  }

  public void setFullscreenButtonEnabled(boolean enabled) {
    fullscreenButtonEnabled = enabled;
  }

  public void setInfoButtonEnabled(boolean enabled) {
    infoButtonEnabled = enabled;
  }

  public void pauseRendering() {
    renderer.onPause();
  }

  public void resumeRendering() {
    renderer.onResume();
  }

  public void shutdown() {
    renderer.shutdown();
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Bitmap frame = renderer.frame;
    if (frame == null || frame.getWidth() == 0 || frame.getHeight() == 0) {
      return;
    }
    // Unlike the SDK's spherical rendering, the frame is scaled to cover the view and centred: a
    // 4000×2000 frame in a 1080×1920 view takes scale max(0.27, 0.96) = 0.96, giving 3840 wide, so
    // the offset is (1080 − 3840) / 2 = −1380 and both sides are cropped.
    float scale = Math.max((float) getWidth() / frame.getWidth(),
        (float) getHeight() / frame.getHeight());
    Matrix matrix = new Matrix();
    matrix.setScale(scale, scale);
    matrix.postTranslate((getWidth() - frame.getWidth() * scale) / 2,
        (getHeight() - frame.getHeight() * scale) / 2);
    canvas.drawBitmap(frame, matrix, null);
  }
}
