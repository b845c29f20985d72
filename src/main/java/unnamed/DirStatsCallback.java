/*
 * Bridges DirStatsTask.walk and the task's output list: each call appends one pair, in the order
 * the walk reports directories.
 */
package unnamed;

import android.util.Pair;

/** Adds each measured directory to its task's output as a pair of relative path and size. */
final class DirStatsCallback {
  private final DirStatsTask task;

  DirStatsCallback(DirStatsTask task) {
    this.task = task;
  }

  void onDirectory(String relativePath, long size) {
    task.output.add(Pair.create(relativePath, size));
  }
}
