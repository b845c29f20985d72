/*
 * Holds the paths and class names that describe a downloaded module APK, and checks that APK's
 * signing certificates against this app's own before it is loaded. verifySignature reads the
 * archive's signatures through the package manager and compares them with the running app's. Only
 * when the app is debuggable or itself debug-signed does it go on to the fixed certificate lists
 * held by SignatureVerifier.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Contains information about the downloaded module APK. */
public class ApkInfo {
  static {
    ApkInfo.class.getSimpleName();
  }

  /** Absolute path to the downloaded modules APK. */
  public String apkPath;
  /** Absolute path to the unzipped native libraries. */
  public String libDirPath;
  /** Names of the classes found in the APK. */
  public String[] classNames;

  public ApkInfo(String apkPath, String libDirPath, String[] classNames) {
    this.apkPath = apkPath;
    this.libDirPath = libDirPath;
    this.classNames = classNames;
  }

  /**
   * Returns true if the given APK path is non-null and corresponds to a package with signature
   * matching the current app signature.
   */
  public final boolean verifySignature(Context context) {
    PackageInfo info = null;
    if (apkPath != null) {
      PackageManager packageManager = context.getPackageManager();
      // getPackageArchiveInfo returns null for a file it cannot parse as a package, and the method
      // then returns false below.
      info = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
    }
    if (info != null) {
      PackageInfoHelper helper = new PackageInfoHelper(context);
      PackageInfo ownInfo = helper.getOwnPackageInfo(PackageManager.GET_SIGNATURES);
      // An APK signed with the running app's own certificates is accepted at once.
      if (SignatureVerifier.matches(info, ownInfo.signatures)) {
        return true;
      }
      ApplicationInfo appInfo = context.getApplicationInfo();
      // A non-debuggable app that is not debug-signed stops here on a mismatch; only debug setups
      // reach the wider check below.
      if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0 &&
          !SignatureVerifier.matches(ownInfo, SignatureVerifier.debugSignatures)) {
        return false;
      }
      // Debug setups also accept an APK that matches either the release list or the fallback list.
      return SignatureVerifier.matchesAny(info, SignatureVerifier.releaseSignatures, SignatureVerifier.fallbackSignatures);
    }
    return false;
  }
}
