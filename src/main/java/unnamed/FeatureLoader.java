/*
 * Creates class loaders for code held in separate APK files, and checks whether a class name
 * resolves through a given loader.
 */
package unnamed;

import android.content.Context;

import dalvik.system.DexClassLoader;

/**
 * Builds class loaders for feature APKs and checks which classes they can load.
 */
public class FeatureLoader {
  public static final String TAG = FeatureLoader.class.getSimpleName();

  public final Context context;

  public FeatureLoader(Context context) {
    this.context = context;
  }

  /**
   * Returns a loader for the APK's code and native libraries whose parent is this app's own
   * loader, so the app's classes stay visible through it.
   */
  public final ClassLoader loadClassLoader(String apkPath, String libDirPath) {
    // The code cache directory is passed as the output directory for optimized code, and
    // libDirPath says where native libraries are searched.
    return new DexClassLoader(
        apkPath, context.getCodeCacheDir().getAbsolutePath(), libDirPath, context.getClassLoader());
  }

  /** Whether the class can be loaded through the given context's class loader. */
  public static boolean canLoadClass(Context context, String className) {
    return hasClass(context.getClassLoader(), className);
  }

  /** Whether the class can be loaded through the given loader. */
  public static boolean hasClass(ClassLoader classLoader, String className) {
    try {
      // loadClass asks the parent loader first and does not run the class's static initializers,
      // so a check does not set off class initialization.
      classLoader.loadClass(className);
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }
}
