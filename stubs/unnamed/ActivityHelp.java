package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the launcher of Play services' help screen (GoogleHelpLauncher) for an activity.
 * The help screen can't be had here, so launching it opens nothing.
 */
public abstract class ActivityHelp {
  protected final Activity activity;

  protected ActivityHelp(Activity activity) {
    this.activity = activity;
  }

  /** The help intent goes to Play services, which is not there: nothing is started. */
  public void launch(Intent intent) {}
}
