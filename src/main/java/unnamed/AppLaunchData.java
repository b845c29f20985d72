/*
 * Immutable event describing what to open for an app: a PageState target plus optional text, image
 * and logging data. It is built field by field through AppLaunchDataBuilder or from discovery
 * metadata, and targetFor derives a target from an install status.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.util.Log;

public class AppLaunchData {
  private static final String TAG = AppLaunchData.class.getSimpleName();

  /** The target, one of the {@link PageState} values. */
  public final int target;
  /** The package name. */
  @Nullable public final String packageName;
  @Nullable public final String url;
  @Nullable public final String title;
  @Nullable public final String subtitle;
  /** The image data. */
  @Nullable public final byte[] imageData;
  /** The extra. */
  @Nullable public final LoggingContext extra;

  AppLaunchData(
      int target,
      @Nullable String packageName,
      @Nullable String url,
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable byte[] imageData,
      @Nullable LoggingContext extra) {
    this.target = target;
    this.packageName = packageName;
    this.url = url;
    this.title = title;
    this.subtitle = subtitle;
    this.imageData = imageData;
    this.extra = extra;
  }

  public AppLaunchData(DiscoveryMetadata v) {
    DiscoveryAction action = v.action;
    if (action == null) {
      Log.e(TAG, "No launch target, defaulting to OPEN");
      action = DiscoveryAction.OPEN_APP;
    }
    // The mapping relies on DiscoveryAction declaration order: ordinal 0 maps to OPEN_APP, 1 to
    // UPGRADE, 2 and 3 to STORE_PAGE, so reordering the enum changes the result.
    switch (action.ordinal()) {
      case 0:
        target = PageState.OPEN_APP;
        break;
      case 1:
        target = PageState.UPGRADE;
        break;
      case 2:
      case 3:
        target = PageState.STORE_PAGE;
        break;
      default:
        String str = TAG;
        String valueOf = String.valueOf(action);
        // Unknown actions are logged and still fall back to the store page; 23 is the length of
        // the message prefix.
        Log.e(
            str,
            new StringBuilder(valueOf.length() + 23).append("Invalid launch target: ").append(valueOf).toString());
        target = PageState.STORE_PAGE;
    }

    this.packageName = v.titleText;
    this.url = v.packageName;
    this.subtitle = v.updateVersion;
    this.title = v.playUrl;
    this.imageData = null;
    this.extra = null;
  }

  public static int targetFor(InstallStatus status) {
    // A null status counts as not installed and gives OPEN_APP; an installed status with an
    // upgrade gives UPGRADE, and any other installed status gives STORE_PAGE.
    if (status == null || !status.isInstalled()) {
      return PageState.OPEN_APP;
    }
    else if (status.isUpgrade()) {
      return PageState.UPGRADE;
    }
    return PageState.STORE_PAGE;
  }
}
