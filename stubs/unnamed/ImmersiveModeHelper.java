package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Stand-in for the VR SDK's window helpers. Immersive, full-screen and sustained-performance modes
 * are plain Android window settings and are applied; VR mode needs the VR platform's listener
 * service, which can't be had here, so it is never turned on.
 */
public final class ImmersiveModeHelper {
  private static final int IMMERSIVE_FLAGS =
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_FULLSCREEN
          | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

  private ImmersiveModeHelper() {}

  public static void setImmersiveMode(Activity activity, boolean enabled) {
    View decorView = activity.getWindow().getDecorView();
    int flags = decorView.getSystemUiVisibility();
    decorView.setSystemUiVisibility(enabled ? flags | IMMERSIVE_FLAGS : flags & ~IMMERSIVE_FLAGS);
  }

  public static void setFullscreen(Activity activity, boolean enabled) {
    if (enabled) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  /** Returns whether VR mode is now on; always false here. */
  public static boolean setVrModeEnabled(Activity activity, boolean enabled) {
    return false;
  }

  public static void setSustainedPerformanceMode(Activity activity, boolean enabled) {
    activity.getWindow().setSustainedPerformanceMode(enabled);
  }
}
