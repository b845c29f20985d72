package com.google.vr.ndk.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the VR SDK's layout, which hosts the native renderer's surface and can't be had
 * here. It is a plain frame that shows the presentation view it is given.
 */
public class GvrLayout extends FrameLayout {
  private boolean asyncReprojectionEnabled;

  public GvrLayout(Context context) {
    super(context);
  }

  /** Shows the view in place of any earlier one. */
  public void setPresentationView(View view) {
    removeAllViews();
    if (view != null) {
      addView(view);
    }
  }

  /** Async reprojection needs the VR platform; the stand-in only records the request. */
  public boolean setAsyncReprojectionEnabled(boolean enabled) {
    asyncReprojectionEnabled = enabled;
    // Always false, unlike the SDK's layout, which returns true once async reprojection is
    // enabled.
    return false;
  }

  public void onPause() {}

  public void onResume() {}

  public void shutdown() {
    removeAllViews();
  }
}
