package com.google.vr.keyboard;

import android.content.Context;

/**
 * Stand-in for the VR keyboard library, which loads the keyboard from the VR platform and can't be
 * had here. Preparing it for an activity does nothing, so no VR keyboard shows.
 */
public final class GvrKeyboard {
  private GvrKeyboard() {}

  /** Prepares the keyboard for the given context. */
  public static void a(Context context) {}
}
