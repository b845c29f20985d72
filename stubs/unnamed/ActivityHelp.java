package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the launcher of Play services' help screen (GoogleHelpLauncher) for an activity. It
 * hands the help intent on to HelpLauncher, the launcher's own code, which sends it through the
 * help API (see HelpApi2).
 */
public abstract class ActivityHelp {
  protected final Activity activity;

  protected ActivityHelp(Activity activity) {
    this.activity = activity;
  }

  public void launch(Intent intent) {
    new HelpLauncher(activity).startHelp(intent, null);
  }
}
