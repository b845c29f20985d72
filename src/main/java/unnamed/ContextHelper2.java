/*
 * Static entry points to ContextResource. Each call builds a new one, but all of them share
 * ContextResource's static four-thread pool.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Gives the ContextResource that runs image requests for a context or an activity.
 */
public final class ContextHelper2 {
  private ContextHelper2() {}

  public static ContextResource from(Context context) {
    return new ContextResource(context.getApplicationContext());
  }

  public static ContextResource forActivity(Activity activity) {
    return new ContextResource(activity);
  }
}
