package com.google.vr.sdk.widgets.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

/**
 * Stand-in for the VR SDK's widget renderer, whose native GL renderer can't be had here. It only
 * keeps the frame its widget shows flat; pausing and resuming change nothing.
 */
public class VrWidgetRenderer {
  protected final Context context;
  protected final VrWidgetRenderer$GLThreadScheduler scheduler;
  protected final float maxFov;
  protected final float maxZoom;
  /** The image VrWidgetView draws; null until one is loaded and after shutdown. */
  @Nullable public Bitmap frame;

  public VrWidgetRenderer(Context context, VrWidgetRenderer$GLThreadScheduler scheduler,
      float maxFov, float maxZoom) {
    this.context = context;
    this.scheduler = scheduler;
    this.maxFov = maxFov;
    this.maxZoom = maxZoom;
  }

  public void onPause() {}

  public void onResume() {}

  public void shutdown() {
    frame = null;
  }
}
