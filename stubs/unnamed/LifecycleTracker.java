package unnamed;

import android.view.Window;

/**
 * Stand-in for the VR platform's tracker of the activity window's lifecycle, which reports to the
 * platform service and can't be had here. It keeps the window and reports nothing.
 */
public class LifecycleTracker {
  private final Window window;

  public LifecycleTracker(Window window) {
    this.window = window;
  }

  public void track() {}

  public void onResume() {}

  public void onWindowFocusGained() {}
}
