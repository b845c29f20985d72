/*
 * Installs a downloaded feature APK into the running process. install() reads the stored ApkInfo,
 * checks that the file exists and that its signature verifies, then gets a class loader from
 * FeatureLoader and uses reflection to point the app's package record at the APK. On a bad
 * signature it kills the process named by a string resource, clears the store, and deletes the
 * download and its native library folder. Success also requires every class named in the ApkInfo
 * to load afterwards. getVersionString and getInstalledPackageInfo read the same store and parse
 * the stored APK path through the PackageManager without installing anything.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

public class ApkInstaller {
    private static final String TAG = ApkInstaller.class.getSimpleName();
    /**
     * Holds the persisted ApkInfo record, opened with the store name passed to the constructor;
     * load() is called again at the start of install and getInstalledPackageInfo.
     */
    private final ApkInfoStore apkSource;
    private final Context context;

    public ApkInstaller(Context context, String storeName) {
        this.context = context;
        this.apkSource = new ApkInfoStore(context, storeName);
    }

    /**
     * Returns true only when the file exists, the signature verifies, the reflection swap
     * completes and each listed class resolves; the handled failures are logged and return false,
     * since FeatureLoadException is caught at the end.
     */
    public final boolean install() {
        ApkInfo load = apkSource.load();
        if (load == null) {
            Log.e(TAG, "No apk found");
            return false;
        }
        File file = new File(load.apkPath);
        if (!file.exists()) {
            Log.e(TAG, "APK path set, but file does not exist");
            return false;
        } else {
            // Sets read and write permission for the owner only (ownerOnly true) before the
            // signature is checked.
            file.setReadable(true, true);
            file.setWritable(true, true);
            if (!load.verifySignature(this.context)) {
                Log.e(TAG, "Invalid APK signature");
                try {
                    String name = file.getName();
                    Log.w(TAG, "Killing process and deleting APK");
                    // Only the first running process whose name matches is killed, and then the
                    // loop stops.
                    String processName = this.context.getString(2131886547);
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) this.context.getSystemService("activity")).getRunningAppProcesses();
                    // A null process list skips the kill step, and the store and file cleanup
                    // below still runs.
                    if (runningAppProcesses != null) {
                        for (ActivityManager.RunningAppProcessInfo next : runningAppProcesses) {
                            if (processName.equals(next.processName)) {
                                android.os.Process.killProcess(next.pid);
                                break;
                            }
                        }
                    }
                    // The native library root is deleted only if deleting the APK's target file
                    // succeeded.
                    this.apkSource.clear3();
                    File targetFile = DownloadManagerSource.getTargetFile(this.context, name);
                    if (DownloadManagerSource.deleteFile(targetFile)) {
                        DownloadManagerSource.deleteFile(NativeLibExtractor.getLibRoot(targetFile));
                    }
                } catch (Throwable e) {
                    Log.e(TAG, "Failed to delete invalid APK", e);
                }
                return false;
            }
            FeatureLoader featureLoader = new FeatureLoader(this.context);
            try {
                String apkPath = load.apkPath;
                String libDirPath = load.libDirPath;
                File apkFile = new File(apkPath);
                // The path is checked again here. When it is missing, the parent directory and
                // whether it exists are logged before throwing, so the outer catch returns false.
                if (!apkFile.exists()) {
                    String tag = FeatureLoader.TAG;
                    String missingPath = String.valueOf(apkPath);
                    Log.w(tag, missingPath.length() != 0 ? "Feature APK does not exist ".concat(missingPath) : new String("Feature APK does not exist "));
                    if (apkFile.getParentFile() != null) {
                        String parentTag = FeatureLoader.TAG;
                        String parentPath = String.valueOf(apkFile.getParentFile());
                        boolean exists = apkFile.getParentFile().exists();
                        // The extra capacity of 14 covers " exists? " (9 characters) plus "false"
                        // (5 characters).
                        StringBuilder sb = new StringBuilder(14 + String.valueOf(parentPath).length());
                        sb.append(parentPath).append(" exists? ").append(exists);
                        Log.w(parentTag, sb.toString());
                    }
                    throw new FeatureLoadException("File does not exist");
                }
                String tag = FeatureLoader.TAG;
                String foundPath = String.valueOf(apkPath);
                Log.w(tag, foundPath.length() != 0 ? "Found ".concat(foundPath) : new String("Found "));
                // This class loader covers the APK and its native library directory, and it
                // replaces the app's own loader below.
                ClassLoader loadClassLoader = featureLoader.loadClassLoader(apkPath, libDirPath);
                try {
                    // Unwrap to the innermost base context
                    Context applicationContext = featureLoader.context.getApplicationContext();
                    while (applicationContext instanceof ContextWrapper) {
                        ContextWrapper contextWrapper = (ContextWrapper) applicationContext;
                        // Stops when a wrapper has no base context or wraps itself, which would
                        // otherwise loop forever.
                        if (contextWrapper.getBaseContext() == null || contextWrapper.getBaseContext() == applicationContext) {
                            break;
                        }
                        applicationContext = contextWrapper.getBaseContext();
                    }
                    // mPackageInfo is a hidden framework field; if it is absent,
                    // NoSuchFieldException becomes a FeatureLoadException.
                    Field packageInfoField = applicationContext.getClass().getDeclaredField("mPackageInfo");
                    packageInfoField.setAccessible(true);
                    Object packageInfo = packageInfoField.get(applicationContext);
                    // Redirects sourceDir, the native library dir, the record's resource, app and
                    // lib dirs, and its class loader to the feature APK, and also sets the
                    // thread's context class loader. If the record is null nothing is changed, yet
                    // the class check below still runs.
                    if (packageInfo != null) {
                        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                        applicationInfo.sourceDir = apkPath;
                        applicationInfo.nativeLibraryDir = libDirPath;
                        Field resDirField = packageInfo.getClass().getDeclaredField("mResDir");
                        resDirField.setAccessible(true);
                        resDirField.set(packageInfo, apkPath);
                        Field appDirField = packageInfo.getClass().getDeclaredField("mAppDir");
                        appDirField.setAccessible(true);
                        appDirField.set(packageInfo, apkPath);
                        Field libDirField = packageInfo.getClass().getDeclaredField("mLibDir");
                        libDirField.setAccessible(true);
                        libDirField.set(packageInfo, libDirPath);
                        Field classLoaderField = packageInfo.getClass().getDeclaredField("mClassLoader");
                        classLoaderField.setAccessible(true);
                        classLoaderField.set(packageInfo, loadClassLoader);
                        Thread.currentThread().setContextClassLoader(loadClassLoader);
                    }
                } catch (NoSuchFieldException e) {
                    throw new FeatureLoadException("Reflection failed: missing field", e);
                } catch (IllegalAccessException e) {
                    throw new FeatureLoadException("Reflection failed: unable to access field", e);
                } catch (Throwable e) {
                    throw new FeatureLoadException("Reflection failed: unknown exception", e);
                }
                // Each listed class must resolve through the context after the swap, and the first
                // failure returns false; an empty list passes.
                for (String className : load.classNames) {
                    if (!FeatureLoader.canLoadClass(this.context, className)) {
                        String installerTag = TAG;
                        String missingClass = String.valueOf(className);
                        Log.e(installerTag, missingClass.length() != 0 ? "Cannot find ".concat(missingClass) : new String("Cannot find "));
                        return false;
                    }
                }
                return true;
            } catch (FeatureLoadException e) {
                Log.e(TAG, "Failed to install apk", e);
                return false;
            }
        }
    }

    /**
     * Formats versionCode followed by versionName in brackets, so code 12 with name 1.2 gives "12
     * [1.2]"; returns "Not found" when no archive info is available.
     */
    public final String getVersionString() {
        PackageInfo installedPackageInfo = getInstalledPackageInfo(0);
        return installedPackageInfo != null ? new StringBuilder(14 + String.valueOf(installedPackageInfo.versionName).length()).append(installedPackageInfo.versionCode).append(" [").append(installedPackageInfo.versionName).append("]").toString() : "Not found";
    }

    /**
     * Returns null when the store has no record or no path; otherwise returns the archive info
     * parsed from the stored path, which is null if the file cannot be parsed.
     */
    public final PackageInfo getInstalledPackageInfo(int flags) {
		ApkInfo apkInfo = apkSource.load();
		return ((apkInfo != null && apkInfo.apkPath != null) ?
				this.context.getPackageManager().getPackageArchiveInfo(apkInfo.apkPath, 0) : null);
	}
}
