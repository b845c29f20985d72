/*
 * Asks the ActivityManager for the memory info of this process, found by its own pid, and returns
 * its total PSS. Any missing step gives 0.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Process;

/** Reads the memory use of the app's own process. */
final class MemoryUsage {
  private MemoryUsage() {}

  /** The total proportional set size (PSS) of this process in kB, or 0 when it can't be read. */
  static int getTotalPss(Context context) {
    // A null manager, a null or empty result, or a null first entry all end in 0. A caller can't
    // tell an unreadable value from zero use.
    ActivityManager manager = ProcessUtils.getActivityManager(context);
    Debug.MemoryInfo[] infos =
        manager == null ? null : manager.getProcessMemoryInfo(new int[] {Process.myPid()});
    return infos == null || infos.length == 0 || infos[0] == null ? 0 : infos[0].getTotalPss();
  }
}
