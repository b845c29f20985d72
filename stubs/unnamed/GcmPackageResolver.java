package unnamed;

import android.content.Context;

/**
 * Stand-in for the lookup of the installed Google push-messaging service package. That service
 * can't be had here, so no package is ever found and GcmMessenger.send reports
 * SERVICE_NOT_AVAILABLE.
 */
final class GcmPackageResolver {
  private GcmPackageResolver() {}

  /** Always null: no push-messaging service package is installed here. */
  static String findPackage(Context context) {
    return null;
  }
}
