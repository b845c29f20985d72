/*
 * Holds the state for a list of VR app entries: the entries array, a cap on how many to use and
 * the comparator that orders them, which starts as the name order.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Comparator;

public final class AppListModel {

  /**
   * Sorts by label, then by package name when labels are equal, so entries with the same label
   * still get a fixed order.
   */
  private static final Comparator<VrAppInfo> nameComparator =
      (left, rhs) -> {
        if (!TextUtils.equals(left.label, rhs.label)) {
          return left.label.compareTo(rhs.label);
        }
        return left.packageName.compareTo(rhs.packageName);
      };

  /**
   * Most recent first: a larger lastUsed sorts earlier, e.g. 500 before 200; equal values fall
   * back to package name.
   */
  private static final Comparator<VrAppInfo> recencyComparator =
      (left, rhs) -> {
        if (left.lastUsed != rhs.lastUsed) {
          long rhsVal = rhs.lastUsed;
          long leftVal = left.lastUsed;
          if (rhsVal < leftVal) {
            return -1;
          }
          return rhsVal == leftVal ? 0 : 1;
        }
        return left.packageName.compareTo(rhs.packageName);
      };

  public Comparator<VrAppInfo> comparator;
  public int maxCount;
  public VrAppInfo[] apps;
  public final Context context;

  public AppListModel(Context context) {
    this.context = context;
    this.comparator = nameComparator;
    // Integer.MAX_VALUE means no cap until a caller sets one.
    this.maxCount = Integer.MAX_VALUE;
  }
}
