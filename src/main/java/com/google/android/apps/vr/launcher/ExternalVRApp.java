/*
 * Finds installed activities that answer a MAIN intent carrying a fixed category, turns each
 * usable one into a metadata record, and attaches its last launch time from the private
 * "AppLaunchTimes" preferences. createApp drops entries lacking a package, activity, label or
 * icon. The three launch entry points (component, deep link or fallback activity, store page) each
 * build an Intent and pass it to launchWithIntent. That method marks the intent as a VR launch,
 * wraps it in a PendingIntent and posts a LaunchRunnable to the main looper, so every launch
 * happens later on the main thread.
 */
package com.google.android.apps.vr.launcher;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.vr.ndk.base.DaydreamApi;

import java.util.ArrayList;
import java.util.List;

import unnamed.LaunchRunnable;
import unnamed.PackageResolver;

/**
 * Holds metadata for VR applications installed on the system.
 */
public class ExternalVRApp {
    public final String name;
    public final String packageName;
    public final String activityName;
    public final int iconResId;
    public final int iconBackgroundResId;
    /**
     * Unlike the final fields, lastLaunched is filled in after construction by
     * getInstalledPackages and stays 0 when nothing was stored; version is 0 when the package info
     * lookup failed.
     */
    public long lastLaunched;
    public int version;

    /** Private ctor; instances are created via getInstalledPackages(). */
    private ExternalVRApp(String name, String packageName, String activityName, int iconResId,
                          int iconBackgroundResId, int version) {
        this.name = name;
        this.packageName = packageName;
        this.activityName = activityName;
        this.iconResId = iconResId;
        this.iconBackgroundResId = iconBackgroundResId;
        this.version = version;
    }

    /**
     * Enumerates the set of VR apps that are installed on the system.
     */
    public static ExternalVRApp[] getInstalledPackages(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory("com.google.intent.category.DAYDREAM");

        PackageManager pm = context.getPackageManager();
        // GET_META_DATA is what fills activityInfo.metaData; without it getMetaDataInt would
        // always see a null bundle and every per-activity icon id would come back 0.
        List<ResolveInfo> resolved = pm.queryIntentActivities(intent, PackageManager.GET_META_DATA);

        // The resolved count is only an upper bound on capacity; skipped entries simply leave the
        // list shorter.
        List<ExternalVRApp> packages = new ArrayList<>(resolved.size());
        SharedPreferences prefs = context.getSharedPreferences("AppLaunchTimes", Context.MODE_PRIVATE);
        for (ResolveInfo ri : resolved) {
            // Skip the launcher activity itself.
            if (ri.activityInfo != null && "com.google.vr.app.Launcher.Launcher".equals(ri.activityInfo.name)) {
                continue;
            }
            // A null from createApp means a required field was missing; that entry is dropped, and
            // createApp logs the reason.
            ExternalVRApp app = createApp(pm, ri);
            if (app != null) {
                String packageName = app.packageName;
                String activityName = app.activityName;
                // The key is package and activity joined by a colon, e.g. package "a.b" with
                // activity "a.b.Main" gives "a.b:a.b.Main"; the builder is presized to both
                // lengths plus one for the colon, and a missing key yields 0.
                app.lastLaunched =
                        prefs.getLong(new StringBuilder(String.valueOf(packageName).length()
                                + 1 + String.valueOf(activityName).length())
                                .append(packageName).append(":").append(activityName).toString(), 0);
                packages.add(app);
            }
        }
        // Order follows whatever queryIntentActivities returned; nothing here sorts by name or
        // launch time.
        return packages.toArray(new ExternalVRApp[packages.size()]);
    }

    /**
     * Launches the specified package/activity using the intent returned by {@code
     * DaydreamApi.createVrIntent}.
     */
    public static void launchApp(String packageName, String activityName, Context context) {
        // The component is not checked for existence here; any failure to start shows up only when
        // the posted LaunchRunnable runs.
        Intent intent = DaydreamApi.createVrIntent(new ComponentName(packageName, activityName));
        launchWithIntent(packageName, activityName, context, intent);
    }

    /**
     * Launches the specified package/activity using the provided deeplink URL.
     *
     * <p>If deeplink is null or the empty string, launches the package's Daydream activity.
     */
    public static void launchDeepLink(String packageName, String deeplink, Context context) {
        // TextUtils.isEmpty treats both null and "" as no deep link, so both fall back to
        // resolving an activity in the package.
        if (TextUtils.isEmpty(deeplink)) {
            ActivityInfo info = new PackageResolver(context).findDaydreamActivity(packageName);
            // No matching activity means nothing is launched; the caller gets no signal beyond the
            // log.
            if (info == null) {
                Log.e("ExternalVRApp",
                        new StringBuilder(46 + String.valueOf(packageName).length()).append
                                ("Failed to find a Daydream activity in package: ")
                                .append(packageName).toString());
                return;
            }
            Intent intent = PackageResolver.createIntent(info);
            // The resolved activity name is forwarded to LaunchRunnable here, whereas the deep
            // link and store paths pass null.
            launchWithIntent(packageName, info.name, context, intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setPackage confines the VIEW intent to the target package, so another app that
            // handles the same URI cannot receive it.
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(deeplink));
            launchWithIntent(packageName, null, context, intent);
        }
    }

    /**
     * Launches the Google Play Store page for the specified package.
     */
    public static void launchPlayStore(String packageName, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The intent targets this app's own package, not the app being shown, so the store page
        // URI is handled here; packageName only goes into the id query parameter and on to
        // LaunchRunnable.
        intent.setPackage(context.getPackageName());
        intent.setData(Uri.parse("https://play.google.com/vr/store/apps/details?id=" +
                packageName));
        intent.putExtra("android.intent.extra.VR_LAUNCH", true);
        launchWithIntent(packageName, null, context, intent);
    }

    private static void launchWithIntent(
            String packageName,
            @Nullable String activityName,
            Context context,
            Intent intent) {
        // Mark the intent as a VR launch.
        intent.putExtra("android.intent.extra.VR_LAUNCH", true);
        // With request code 0 and no flags, a later call whose intent matches an existing one
        // under Intent.filterEquals gets the existing PendingIntent back.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        // Posting to the main looper makes the launch run on the main thread whatever thread
        // called in; this method returns before the launch happens.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LaunchRunnable(context, pendingIntent, packageName, activityName));
    }

    /**
     * Returns null, after logging, when the package name, activity name, label or icon is missing;
     * a failed version lookup does not reject the app.
     */
    private static ExternalVRApp createApp(PackageManager pm, ResolveInfo resolved) {
        String packageName = resolved.activityInfo.packageName;
        if (packageName == null) {
            Log.w("ExternalVRApp", "packageName not set in activityInfo");
            return null;
        }
        String activityName = resolved.activityInfo.name;
        if (activityName == null) {
            Log.w("ExternalVRApp", "activityName not set in activityInfo");
            return null;
        }
        CharSequence label = resolved.loadLabel(pm);
        if (label == null) {
            Log.w("ExternalVRApp", new StringBuilder(30 + String.valueOf(packageName).length()).append
                    ("application label not found for ").append(packageName).toString());
            return null;
        }
        // Look for an activity-specific icon in metadata.
        int iconResId = getMetaDataInt(resolved.activityInfo, "com.google.android.vr.icon");
        // If no activity-specific icon, fall back to application icon.
        if (iconResId == 0) {
            // Used only when the activity metadata gives no icon id.
            iconResId = resolved.activityInfo.applicationInfo.icon;
        }
        // Still 0 means neither the metadata nor the application supplied an icon, so the app is
        // left out of the list.
        if (iconResId == 0) {
            Log.w("ExternalVRApp", new StringBuilder(32 + String.valueOf(packageName).length()).append
                    ("application icon not found for ").append(packageName).toString());
            return null;
        }
        // Unlike the icon, a background id of 0 is accepted and stored as is.
        int iconBackgroundResId = getMetaDataInt(resolved.activityInfo, "com.google.android.vr.icon_background");
        int version = 0;
        try {
            // On NameNotFoundException, version stays 0 and the app is still returned.
            version = pm.getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ExternalVRApp", new StringBuilder(28 + String.valueOf(packageName).length()).append
                    ("PackageInfo not found for ").append(packageName).toString(), e);
        }
        return new ExternalVRApp(label.toString(), packageName, activityName,
                iconResId, iconBackgroundResId, version);
    }

    /**
     * Yields 0 when the activity has no metadata bundle or the key is absent, so callers treat 0
     * as "not set".
     */
    private static int getMetaDataInt(ActivityInfo activityInfo, String key) {
        Bundle bundle = activityInfo.metaData;
        return bundle != null ? bundle.getInt(key, 0) : 0;
    }
}
