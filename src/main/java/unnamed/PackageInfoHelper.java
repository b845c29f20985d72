/*
 * Wraps one Context's PackageManager to answer package questions: install status with
 * installer-session progress, version names and codes, signing-certificate SHA-1 fingerprints, and
 * system-app and trust checks. Most lookups turn a missing package into a default such as null,
 * -1, 0, false or the caller's fallback. getVersionCode alone lets NameNotFoundException
 * propagate, and getOwnVersionCode and isPlayStoreUpToDate catch it from there.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.annotation.Nullable;
import android.util.Log;

import java.security.MessageDigest;
import java.util.List;

public class PackageInfoHelper {

  private static final String TAG = PackageInfoHelper.class.getSimpleName();

  public final Context context;
  private final PackageManager packageManager;

  /**
   * Hex digits indexed by a 4-bit value, so each digest byte prints as two uppercase characters.
   */
  private static final char[] HEX_CHARS = {
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };

  public final InstallStatus getInstallStatusFor(DocumentInfo docInfo) {
    // Passes docInfo.region as the package name and docInfo.rank as the available version code.
    return getInstallStatusForPackage(docInfo.region, docInfo.rank);
  }

  public final InstallStatus getInstallStatusForPackage(
      String packageName, @Nullable Integer availableVersion) {
    PackageInfo packageInfo = getPackageInfo(packageName, 0);
    // -1 marks "not installed", matching InstallStatus.isInstalled. A null available version also
    // becomes -1, so isUpgrade is then false whether the package is missing or installed with a
    // non-negative code.
    int installedVersion = packageInfo != null ? packageInfo.versionCode : -1;
    int newVersion = availableVersion != null ? availableVersion : -1;
    // -1 means no installer session for this package. Otherwise the first session whose app
    // package name matches supplies the progress.
    float progress = -1.0F;
    List<PackageInstaller.SessionInfo> sessions = packageManager.getPackageInstaller().getAllSessions();
    for (PackageInstaller.SessionInfo session : sessions) {
      if (packageName.equals(session.getAppPackageName())) {
        progress = session.getProgress();
        break;
      }
    }
    return new PackageStatusValue(installedVersion, newVersion, progress);
  }

  @Nullable
  public final PackageInfo getOwnPackageInfo(int flags) {
    try {
      return packageManager.getPackageInfo(
          context.getPackageName(), PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "Failed to get package info");
      return null;
    }
  }

  @Nullable
  public final PackageInfo getPackageInfo(String packageName, int flags) {
    // A missing package yields null instead of throwing; FeedbackTask prints "not installed" for
    // that case.
    try {
      return packageManager.getPackageInfo(packageName, flags);
    } catch (PackageManager.NameNotFoundException e) {
      // No-op.
    }

    return null;
  }

  // Returns the SHA-1 fingerprint of the given package's first signing certificate.
  // If any error occurs, returns null instead.
  @Nullable
  public final String getCertificateFingerprint(String packageName) {
    try {
      PackageInfo packageInfo = getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      // The catch also covers runtime failures in the lookup or hashing, so every failure path
      // returns null.
      return packageInfo != null ? computeSha1Fingerprint(packageInfo) : null;
    } catch (Exception ex) {
      Log.e(TAG, "Error getting certificate fingerprint.", ex);
      return null;
    }
  }

  @Nullable
  private static String computeSha1Fingerprint(PackageInfo packageInfo) {
    try {
      // Only the first signature is hashed; with none, control falls through to the final null.
      if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
        if (messageDigest == null) return null;

        byte[] fingerprintBytes = messageDigest.digest(packageInfo.signatures[0].toByteArray());
        if (fingerprintBytes == null) return null;

        int signatureByteCount = fingerprintBytes.length;
        // Two hex characters per byte; a SHA-1 digest of 20 bytes gives 40 characters.
        StringBuilder sb = new StringBuilder(signatureByteCount << 1);

        for (int i = 0; i < signatureByteCount; i++) {
          // Example: byte 0x3C gives HEX_CHARS[3] then HEX_CHARS[12], that is "3C". Masking before
          // the shift removes the sign extension of negative bytes.
          sb.append(HEX_CHARS[(fingerprintBytes[i] & 0xF0) >>> 4]);
          sb.append(HEX_CHARS[fingerprintBytes[i] & 0x0F]);
        }

        return sb.toString();
      }
    } catch (Exception ex) {
      Log.e(TAG, "Error getting certificate fingerprint.", ex);
    }
    return null;
  }

  // Returns "versionName (versionCode)" of the given package, or the fallback if the package
  // is not found.
  public final String getVersionNameOrDefault(String packageName, String def) {
    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      if (packageInfo != null) {
        // Example: versionName "1.2" and versionCode 34 give "1.2 (34)"; a null PackageInfo also
        // falls back to def.
        return String.format("%s (%d)", packageInfo.versionName, packageInfo.versionCode);
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.w(TAG, String.valueOf(packageName).length() != 0
          ? "version name not found for ".concat(packageName)
          : new String("version name not found for "));
    }
    return def;
  }

  public final int getVersionCode(String packageName) throws PackageManager.NameNotFoundException {
    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
    // A null result is reported as the same exception type as a missing package, so callers handle
    // one failure case.
    if (packageInfo == null) {
      String packageNameString = String.valueOf(packageName);
      throw new PackageManager.NameNotFoundException(packageNameString.length() != 0
          ? "No package info for ".concat(packageNameString) : new String("No package info for "));
    }
    return packageInfo.versionCode;
  }

  public final int getOwnVersionCode() {
    try {
      return getVersionCode(context.getPackageName());
    } catch (PackageManager.NameNotFoundException e) {
      // 0 stands for an unknown own version.
      return 0;
    }
  }

  public final boolean isTrustedPackage(String packageName) {
    // Trust is decided entirely by the SignatureVerifier instance for this context.
    return SignatureVerifier.getInstance(context).isPackageTrusted(packageName);
  }

  public final boolean isSystemApp(String packageName) {
    int flags;
    try {
      flags = packageManager.getApplicationInfo(packageName, 0).flags;
    } catch (PackageManager.NameNotFoundException e) {
      Log.w(TAG, String.valueOf(packageName).length() != 0
          ? "ApplicationInfo not found for ".concat(packageName)
          : new String("ApplicationInfo not found for "));
      return false;
    }
    // Bit 1 is ApplicationInfo.FLAG_SYSTEM; an unknown package counts as not a system app.
    return (flags & 1) != 0;
  }

  public final boolean isPlayStoreUpToDate() {
    try {
      // True only when the store package's version code reaches the fixed threshold; an absent
      // package yields false.
      return getVersionCode("com.android.vending") >= 80700000;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public PackageInfoHelper(Context context) {
    this.context = context;
    // The PackageManager is fetched once and reused by every lookup.
    this.packageManager = context.getPackageManager();
  }
}
