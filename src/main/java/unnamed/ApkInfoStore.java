/*
 * Persists one ApkInfo record (APK path, native library directory, class names) in a private
 * SharedPreferences file whose name the caller chooses, and reads it back. save writes all three
 * keys in a single commit. load rebuilds the record and takes class names from the set key or,
 * when that set is absent, from the older single-name key. clear3 empties the whole preferences
 * file, so anything else stored under the same name is lost too.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stores APK info in shared preferences. */
public final class ApkInfoStore {

    private static final String KEY_APK_PATH = "apkPath";
    private static final String KEY_WELCOME_ACTIVITY_CLASS_NAME = "welcomeActivityClassName";
    /**
     * Holds the class names as a string set; load reads this key first and uses the older
     * single-name key only when this one is missing.
     */
    private static final String KEY_EXPECTED_CLASS_NAMES = "expectedClassNames";

    private static final String KEY_NATIVE_LIBRARY_DIR = "nativeLibraryDir";
    private final SharedPreferences prefs;

    public ApkInfoStore(Context context, String apkInfoPrefsName) {
        prefs = context.getSharedPreferences(apkInfoPrefsName, Context.MODE_PRIVATE);
    }

    /**
     * Reads persisted APK info or null if not present.
     */
    public final ApkInfo load() {
        // A record without an APK path counts as absent: load returns null even if the other keys
        // hold values.
        String apkPath = prefs.getString(KEY_APK_PATH, null);
        String nativeLibraryDir = prefs.getString(KEY_NATIVE_LIBRARY_DIR, null);
        Set<String> classNameSet = prefs.getStringSet(KEY_EXPECTED_CLASS_NAMES, null);

        String[] classNames;
        if (classNameSet == null) {
            // fall back to the single class name stored under the older key
            String oldClassName = prefs.getString(KEY_WELCOME_ACTIVITY_CLASS_NAME, null);
            classNames = oldClassName != null ? new String[] {oldClassName} : null;
        } else {
            // Set order isn't kept, so the names can come back in a different order from the array
            // that was saved.
            classNames = classNameSet.toArray(new String[0]);
        }
        if (apkPath != null) {
            return new ApkInfo(apkPath, nativeLibraryDir, classNames);
        }
        return null;
    }

    /**
     * Saves the container as persistent data.
     */
    public final void save(ApkInfo apkInfo) {
        String[] cnArray = apkInfo.classNames;
        // Building a HashSet drops duplicate names. A null array stays null, and SharedPreferences
        // treats a null set as a removal of the key, so the next load falls back to the older
        // single-name key.
        Set<String> cnSet = cnArray == null ? null : new HashSet<>(Arrays.asList(cnArray));
        // commit writes synchronously on the calling thread, so the values are on disk when save
        // returns.
        prefs.edit()
                .putString(KEY_APK_PATH, apkInfo.apkPath)
                .putString(KEY_NATIVE_LIBRARY_DIR, apkInfo.libDirPath)
                .putStringSet(KEY_EXPECTED_CLASS_NAMES, cnSet)
                .commit();
    }

    /**
     * Removes persistent data.
     */
    public final void clear3() {
        // Removes every key in this file, including the older single class-name key that save
        // never writes.
        prefs.edit().clear().commit();
    }
}
