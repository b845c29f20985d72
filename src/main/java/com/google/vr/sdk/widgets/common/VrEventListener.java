package com.google.vr.sdk.widgets.common;

import android.util.Log;

/**
 * Event listener base class for connecting application-specific callbacks during VR widget
 * lifecycle events such as load completion and clicks.
 */
public class VrEventListener {
  public static final String TAG = VrEventListener.class.getSimpleName();
  public static final boolean DEBUG = false;

  // Intentionally empty.
  public void onLoadSuccess() {}

  /**
   * Called if an error occurs while loading the widget. Logs a message.
   *
   * @param errorMessage The cause of the error.
   */
  public void onLoadError(String errorMessage) {
    // The hashCode prefix tells apart which listener instance logged, since all instances share
    // one tag.
    Log.e(TAG, hashCode() + ".onLoadError: " + errorMessage);
  }

  // Intentionally empty.
  public void onClick() {}

  // Intentionally empty.
  public void onDisplayModeChanged(int newDisplayMode) {}
}
