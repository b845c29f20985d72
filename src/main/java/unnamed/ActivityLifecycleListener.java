/*
 * Called on every start of any activity, not only on the first one.
 */
package unnamed;

import android.app.Activity;

/** Told by {@link ActivityLifecycleRegistry} each time an activity of the app starts. */
interface ActivityLifecycleListener {
  void onActivityStarted(Activity activity);
}
