/*
 * Launcher activity that renders natively. A static initializer loads a native library before any
 * instance exists, and createNativeApp hands the launch arguments to that library's
 * nativeCreateVrApp.
 */
package com.google.android.apps.vr.playstore;

import android.os.StrictMode;

import java.lang.reflect.Field;

import unnamed.LauncherActivity;

public class PlayStoreActivity extends LauncherActivity {

  static {
    String library = "playstore_apklib";

    try {
      // The library name comes from NativeProxy.PROXY_LIBRARY in this same package; if the class
      // or field cannot be read, the fallback name stays.
      Class<?> clazz = Class.forName(String.valueOf(PlayStoreActivity.class.getPackage().getName()).concat(".NativeProxy"));
      Field field = clazz.getDeclaredField("PROXY_LIBRARY");
      library = (String) field.get(null);
    } catch (Exception e) {
    }

    String libraryName = String.valueOf(library);
    if (libraryName.length() != 0) {
      "Loading native library ".concat(libraryName);
    } else {
      new String("Loading native library ");
    }

    // Disk reads are allowed only around loadLibrary, and finally restores the previous policy
    // even if loading throws.
    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
    try {
      System.loadLibrary(library);
    } finally {
      StrictMode.setThreadPolicy(policy);
    }
  }

  @Override
  public final long createNativeApp() {
    return nativeCreateVrApp(getLaunchArgs());
  }

  @Override
  public final boolean usesNativeRenderer() {
    return true;
  }

  private static native long nativeCreateVrApp(String args);
}
