/*
 * Event carrying the name of a package that was added or removed, posted by PackageChangeReceiver.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

public final class PackageAddedEvent {
  public final String packageName;

  @VisibleForTesting(otherwise = 3)
  public PackageAddedEvent(String packageName) {
    this.packageName = packageName;
  }
}
