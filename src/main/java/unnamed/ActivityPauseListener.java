/*
 * Called for every paused activity; pauses do not change the start count.
 */
package unnamed;

import android.app.Activity;

/** Told by {@link ActivityLifecycleRegistry} each time an activity of the app pauses. */
interface ActivityPauseListener {
  void onActivityPaused(Activity activity);
}
