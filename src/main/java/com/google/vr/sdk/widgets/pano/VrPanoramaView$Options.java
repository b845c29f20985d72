package com.google.vr.sdk.widgets.pano;

import android.util.Log;

import com.google.vr.cardboard.annotations.UsedByNative;

/**
 * Describes the properties of media input stream.
 * <p>
 * Don't rename or remove these, since this class is shared with the native code.
 */
@UsedByNative
public class VrPanoramaView$Options {
  /**
   * Valid types lie strictly between the markers; a new type goes before TYPE_END_MARKER, which
   * then moves up.
   */
  public static final int TYPE_START_MARKER = 0;
  /** A standard monoscopic image. */
  public static final int TYPE_MONO = 1;
  /** An over/under stereo image. */
  public static final int TYPE_STEREO_OVER_UNDER = 2;
  public static final int TYPE_END_MARKER = 3;

  @UsedByNative
  public int inputType = TYPE_MONO;

  /**
   * Defaults to Mono.
   */
  public VrPanoramaView$Options() {
  }

  void validate() {
    // Out-of-range values are logged and replaced with mono, e.g. 3 becomes 1.
    if (inputType <= TYPE_START_MARKER || inputType >= TYPE_END_MARKER) {
      Log.e(VrPanoramaView.TAG, "Invalid Options.inputType: " + inputType);
      inputType = TYPE_MONO;
    }
  }
}
