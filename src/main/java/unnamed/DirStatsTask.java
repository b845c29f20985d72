/*
 * Walks the tree depth-first from baseDir and reports each directory after its contents, so
 * entries arrive children first and the base, with path "", comes last.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Measures a directory tree. Directories down to the given depth below the base are reported one
 * by one, deeper ones only count toward their parent; links are not followed.
 */
final class DirStatsTask {
  public final File baseDir;
  /** Receives an entry for each reported directory. */
  public final List output;
  public final int depth;
  private final List denylist;

  DirStatsTask(File baseDir, List output, int depth, Pattern[] denylist) {
    this.baseDir = baseDir;
    this.output = output;
    this.depth = depth;
    // Arrays.asList wraps the given array rather than copying it.
    this.denylist = Arrays.asList(denylist);
  }

  /** Walks the tree, tells the callback of each directory not on the denylist, and returns the total size. */
  long compute(DirStatsCallback callback) {
    return walk(baseDir, "", 0, callback);
  }

  private long walk(File dir, String relativePath, int level, DirStatsCallback callback) {
    File[] children = dir.listFiles();
    // A null here comes from a path that is not a directory or cannot be read; it counts as 0 and
    // is not reported.
    if (children == null) {
      return 0L;
    }
    long size = 0L;
    // For example, with depth 1 the base is walked at level 0 and each subdirectory, say /cache at
    // level 1, is sized whole. Only the base and its direct subdirectories are reported.
    if (level >= depth) {
      size = PrimesUtil.computeSubtreeSize(children);
    } else {
      for (File child : children) {
        if (PrimesUtil.isSymbolicLink(child)) {
          continue;
        }
        if (child.isFile()) {
          size += child.length();
        } else if (child.isDirectory()) {
          size += walk(child, relativePath + "/" + child.getName(), level + 1, callback);
        }
      }
    }
    // A denied directory still counts toward its parent's total; only its own entry is dropped.
    if (!PrimesUtil.matchesAny(denylist, dir.getAbsolutePath())) {
      callback.onDirectory(relativePath, size);
    }
    return size;
  }
}
