package com.google.vr.sdk.widgets.common;

/**
 * Stand-in for the VR SDK's scheduler of work on a widget's GL thread, which can't be had here.
 * VrWidgetView runs the queued work on the UI thread instead.
 */
public interface VrWidgetRenderer$GLThreadScheduler {
  void queueGlThreadEvent(Runnable runnable);
}
