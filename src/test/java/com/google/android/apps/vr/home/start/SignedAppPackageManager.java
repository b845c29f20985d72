/*
 * Shadows the application package manager's getPackageInfo. When the app's own package is asked
 * for with GET_SIGNATURES and Robolectric gives no signatures, it fills in
 * SignatureVerifier.debugSignatures. Every other call returns Robolectric's info unchanged.
 */
package com.google.android.apps.vr.home.start;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import unnamed.SignatureVerifier;

/**
 * The host's package manager as a phone has it: the installed app carries its signing certificate,
 * here that of the app's debug build, which SignatureVerifier lists (the checklist trusts the
 * intents that the app signed so makes), and which the discovery client sends with requests made
 * without an account. Listed in robolectric.properties, so every run and test has it.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class SignedAppPackageManager extends ShadowApplicationPackageManager {
  @Implementation
  @Override
  protected PackageInfo getPackageInfo(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    PackageInfo info = super.getPackageInfo(packageName, flags);
    // All three conditions must hold. Other packages, calls without the flag and info that already
    // carries signatures come back exactly as built.
    if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null
        && packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
      info.signatures = SignatureVerifier.debugSignatures;
    }
    return info;
  }
}
