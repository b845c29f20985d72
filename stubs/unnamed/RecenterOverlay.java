package unnamed;

import android.content.Context;

/**
 * Stand-in for the VR platform's recenter overlay, drawn over the VR view while the phone is not
 * yet in its headset, which can't be had here. It draws nothing; it only keeps whether it is
 * shown and whether the activity is in the foreground.
 */
public class RecenterOverlay {
  private final RecenterController controller;
  private final Context context;
  private boolean shown;
  private boolean resumed;

  public RecenterOverlay(RecenterController controller, Context context) {
    this.controller = controller;
    this.context = context;
  }

  public void show() {
    shown = true;
  }

  /** Takes the overlay down once recentering has completed. */
  public void reset() {
    shown = false;
  }

  public void resume() {
    resumed = true;
  }

  public void pause() {
    resumed = false;
  }
}
