/*
 * Loads a native library when the class initializes, reading its name by reflection from
 * NativeProxy in the same package, then passes launch arguments to native code to create the VR
 * app.
 */
package com.google.vr.app.Launcher;

import android.os.StrictMode;

import unnamed.BaseVrActivity;

public class Launcher extends BaseVrActivity {

  static {
    String proxyLibrary = "launcher_apklib";
    // Any failure to find the class or field keeps the default name.
    try {
      proxyLibrary =
          (String) Class.forName(
                  String.valueOf(Launcher.class.getPackage().getName()).concat(".NativeProxy"))
              .getDeclaredField("PROXY_LIBRARY").get(
              null);
    } catch (Exception e) {
      // Fall back to the default library name.
    }
    String str = "Loading native library ";
    String valueOf = String.valueOf(proxyLibrary);
    if (valueOf.length() != 0) {
      str.concat(valueOf);
    } else {
      new String(str);
    }
    // StrictMode allows disk reads only while loading; finally restores the prior policy.
    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
    try {
      System.loadLibrary(proxyLibrary);
    } finally {
      StrictMode.setThreadPolicy(allowThreadDiskReads);
    }
  }

  @Override
  public final long createVrApp() {
    return nativeCreateVrApp(getLaunchArgs());
  }

  private static native long nativeCreateVrApp(String launchArgs);

  @Override
  public final boolean isRunnable() {
    return true;
  }
}
