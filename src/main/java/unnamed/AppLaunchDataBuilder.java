/*
 * Collects launch fields one by one before creating an AppLaunchData; the target is fixed at
 * construction, and the rest stay null unless set.
 */
package unnamed;

import android.support.annotation.Nullable;

/**
 * Utility builder for {@link AppLaunchData}.
 */
public final class AppLaunchDataBuilder {
  /** The target. */
  private final int target;

  /** The package name. */
  @Nullable
  public String packageName;

  @Nullable
  public String url;

  @Nullable
  public String title;

  @Nullable
  public String subtitle;

  @Nullable
  public byte[] imageData;

  @Nullable
  public LoggingContext extra;

  public AppLaunchDataBuilder(int target) {
    this.target = target;
  }

  /**
   * Each call builds a fresh object from the current values; the imageData array is shared, not
   * copied.
   */
  public final AppLaunchData build() {
    return new AppLaunchData(
        this.target, this.packageName, this.url, this.title, this.subtitle, this.imageData, this.extra);
  }
}
