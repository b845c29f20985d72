package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import java.util.List;

/**
 * Resolver that can find the Activity, whose launch starts a package.
 */
public final class LauncherActivityResolver {

    public final PackageManager packageManager;

    public LauncherActivityResolver(PackageManager pm) {
        packageManager = pm;
    }

    /**
     * Gets the launcher activity for the given package.
     *
     * @param packageName Package name to search.
     * @return A ComponentName instance for the given package, or null if not
     * found.
     */
    @Nullable
    public final ComponentName getLauncherActivityForPackage(String packageName) {
        Intent launcherIntent = createLauncherIntent();
        // Restricts the launcher query to this package, so only its activities are considered.
        launcherIntent.setPackage(packageName);

        return resolveLauncherActivity(launcherIntent);
    }

    /**
     * Resolves a best-matching launcher activity to the given intent.
     */
    @Nullable
    public final ComponentName resolveLauncherActivity(Intent intent) {
        // The first launchable default activity wins; otherwise the first launchable activity
        // found is used.

        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);

        ComponentName fallbackComponent = null;
        for (ResolveInfo result : resolveInfos) {
            ActivityInfo activityInfo = result.activityInfo;
            // A launchable default match returns at once, even if an earlier non-default match
            // already set the fallback.
            if (result.isDefault && isLaunchable(activityInfo)) {
                return new ComponentName(activityInfo.packageName, activityInfo.name);
            }

            // Only the first launchable non-default match is kept, in the order the package
            // manager returns them.
            if (fallbackComponent == null && isLaunchable(activityInfo)) {
                fallbackComponent = new ComponentName(activityInfo.packageName, activityInfo.name);
            }
        }

        // Null when nothing is launchable, including when the query returns no results.
        return fallbackComponent;
    }

    /**
     * Creates the Daydream launcher intent.
     * @return Launcher intent
     */
    @VisibleForTesting
    public static Intent createLauncherIntent() {
        // Callers narrow this with setPackage before querying.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory("com.google.intent.category.DAYDREAM");
        return intent;
    }

    /**
     * Launchable means non-null, named, exported and enabled. The runtime enabled setting
     * overrides the manifest flag.
     */
    private final boolean isLaunchable(@Nullable ActivityInfo info) {
        if (info == null) return false;

        if (TextUtils.isEmpty(info.packageName) || TextUtils.isEmpty(info.name)) return false;

        // Unexported activities are rejected before the package manager is asked about them.
        if (!info.exported) return false;

        ComponentName app = new ComponentName(info.packageName, info.name);
        try {
            switch (packageManager.getComponentEnabledSetting(app)) {
                case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                    // If the app is explicitly enabled, we trust it.
                    return true;
                case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER:
                case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED:
                    // If the app is explicitly disabled, we don't want to touch it.
                    return false;
                default:
                    // Otherwise fall back to the manifest's enabled flag.
                    return info.enabled;
            }
        } catch (IllegalArgumentException e) {
            // Component wasn't found, so we definitely don't want to launch it.
            return false;
        }
    }
}
