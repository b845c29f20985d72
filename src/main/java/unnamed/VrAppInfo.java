/*
 * Describes one VR app activity for a launcher list and builds the full list from the package
 * manager. loadAppInfos queries activities in one intent category, gathers recency data from an
 * app info client or, failing that, from RecentAppsStore, and turns each exported activity other
 * than the launcher into an entry through createAppInfo. createAppInfo drops any activity lacking
 * a package, name, label or icon. getResourceUri turns a resource id of the app into an
 * android.resource URI.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VrAppInfo {
  public final String label;
  public final String packageName;
  public final String activityName;
  /**
   * Resource id in the app's package: the activity's icon meta-data, else the application icon;
   * never 0 in a created entry.
   */
  public final int icon;
  /**
   * Resource id from meta-data, 0 when absent.
   */
  public final int iconBackground;

  /**
   * Read by the recency comparator; 0 when the map holds nothing for the component.
   */
  public final long lastUsed;

  /**
   * True exactly when recencyIndex is not negative.
   */
  public final boolean recent;
  /**
   * Position of the flattened component name in the extras list, or -1 when absent.
   */
  public final int recencyIndex;

  private VrAppInfo(
      String label,
      String packageName,
      String activityName,
      int icon,
      int iconBackground,
      int versionCode,
      long lastUsed,
      boolean recent,
      int recencyIndex) {
    this.label = label;
    this.packageName = packageName;
    this.activityName = activityName;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.lastUsed = lastUsed;
    this.recent = recent;
    this.recencyIndex = recencyIndex;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static VrAppInfo[] loadAppInfos(Context context) {
    PackageManager pm = context.getPackageManager();
    // The store is read only on the fallback paths.
    RecentAppsStore recentAppsStore =
        new RecentAppsStore(context, PartnerCustomization.create(context.getPackageManager(), FieldInjector.getEnvironment()));
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory("com.google.intent.category.DAYDREAM");
    List<ResolveInfo> resolveInifos = pm.queryIntentActivities(intent, PackageManager.GET_META_DATA);

    // Attempt to get recency data from VrCore with a fallback to RecentAppsStore.
    Map<String, Long> map = null;
    List<String> extras = new ArrayList<String>();
    AppInfoClient appInfoClient = new AppInfoClient(context.getContentResolver());
    // A connected client with at least one app fills the map and supplies the extras list; an
    // empty response or no connection falls back to loadLastUsedMap and leaves extras empty, so
    // every entry gets recencyIndex -1.
    if (appInfoClient.isConnected()) {
      VrCoreAppInfoResponse response = appInfoClient.queryAppInfo();
      if (response.getAppsCount() == 0) {
        Log.e("ExternalVRApp", "App info from VrCore is empty, using legacy recency info.");
        map = loadLastUsedMap(resolveInifos, recentAppsStore);
      } else {
        // Each response entry maps its package name to its getVersionCode value.
        map = new HashMap<>();
        for (AppInfo3 appInfo : (List<AppInfo3>) response.getAppsList()) {
          map.put(appInfo.getPackageName(), appInfo.getVersionCode());
        }
        extras.addAll(response.getExtrasList());
      }
    } else {
      Log.e("ExternalVRApp", "Could not get recency info from VrCore, using legacy recency info.");
      map = loadLastUsedMap(resolveInifos, recentAppsStore);
    }
    // Reached on every path, after the query is done.
    appInfoClient.close();

    // Create VrAppInfo objects for all the supplied ResolveInfo objects.
    List<VrAppInfo> result = new ArrayList<>(resolveInifos.size());
    for (ResolveInfo appInfo : resolveInifos) {
      // Skip the launcher itself.
      if (appInfo.activityInfo != null
          && "com.google.vr.app.Launcher.Launcher".equals(appInfo.activityInfo.name)) {
        continue;
      }
      // Skip any activities that are not exported.
      if (appInfo.activityInfo == null || appInfo.activityInfo.exported) {
        VrAppInfo appInfo2 = createAppInfo(pm, appInfo, map, extras);
        if (appInfo2 != null) {
          result.add(appInfo2);
        }
      }
    }
    // An empty query yields an empty array, not null.
    return result.toArray(new VrAppInfo[result.size()]);
  }

  @Nullable
  public final String getResourceUri(Context context, int i) {
    Resources resources;
    PackageManager packageManager = context.getPackageManager();
    try {
      resources = packageManager.getResourcesForApplication(packageName);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("ExternalVRApp", new StringBuilder(String.valueOf(packageName).length() + 30)
          .append("Unable to get resources for ")
          .append(packageName)
          .toString());
      return null;
    }
    try {
      return new Uri.Builder()
          .scheme("android.resource")
          .authority(packageName)
          .appendPath(resources.getResourceTypeName(i))
          .appendPath(resources.getResourceEntryName(i))
          .build()
          .toString();
    } catch (Resources.NotFoundException e) {
      Log.e("ExternalVRApp", e.getMessage());
      return null;
    }
  }

  /**
   * Keys are ComponentName's flattened form, the form createAppInfo looks up. On a DEV environment
   * an empty map is returned, so every entry gets lastUsed 0. Otherwise each activity's stored
   * preference wins, with a default taken from recentApps by component key, then by package name,
   * then 0; e.g. no preference and a package value of 1234 gives 1234.
   */
  private static Map<String, Long> loadLastUsedMap(
      List<ResolveInfo> intentApps, RecentAppsStore store) {
    Map<String, Long> recents = new HashMap<>();
    if (FieldInjector.getEnvironment() == BuildFlag.DEV) {
      Log.e(
          "ExternalVRApp",
          "AppInfoClient failed to provide app info on a dev build, returning empty data.");
      return recents;
    }
    for (ResolveInfo appInfo : intentApps) {
      String appName =
          new ComponentName(appInfo.activityInfo.packageName, appInfo.activityInfo.name)
              .flattenToString();
      String key = RecentAppsStore.flattenComponentKey(appInfo.activityInfo.packageName, appInfo.activityInfo.name);
      long lastUsed = 0;
      // A null key leaves lastUsed at 0 without reading preferences.
      if (key != null) {
        Long defaultOrder = (Long) store.recentApps.get(key);
        if (defaultOrder == null) {
          defaultOrder = (Long) store.recentApps.get(appInfo.activityInfo.packageName);
        }
        if (defaultOrder != null) {
          lastUsed = store.prefs.getLong(key, defaultOrder);
        } else {
          lastUsed = store.prefs.getLong(key, 0L);
        }
      }
      // The map key is the ComponentName form, while preferences were read with RecentAppsStore's
      // key.
      recents.put(appName, lastUsed);
    }
    return recents;
  }

  /** Creates a VrAppInfo entry from a resolved Intent. */
  private static VrAppInfo createAppInfo(
      PackageManager pm, ResolveInfo intent, Map<String, Long> map, List<String> versionMap) {
    // Returns null after a warning when package name, activity name, label or icon is missing; a
    // missing PackageInfo only logs and uses version 0.
    String packageName = intent.activityInfo.packageName;
    if (packageName == null) {
      Log.w("ExternalVRApp", "packageName not set in activityInfo");
      return null;
    }
    String activityName = intent.activityInfo.name;
    if (activityName == null) {
      Log.w("ExternalVRApp", "activityName not set in activityInfo");
      return null;
    }

    CharSequence cs = intent.loadLabel(pm);
    if (cs == null) {
      Log.w(
          "ExternalVRApp",
          new StringBuilder(String.valueOf(packageName).length() + 28)
              .append("application label not found for ")
              .append(packageName)
              .toString());
      return null;
    }

    // 0 means absent, so e.g. with no icon meta-data and a nonzero application icon, the
    // application icon is used.
    int icon = getMetaInt(intent.activityInfo, "com.google.android.vr.icon");
    if (icon == 0) {
      icon = intent.activityInfo.applicationInfo.icon;
    }
    if (icon == 0) {
      Log.w(
          "ExternalVRApp",
          new StringBuilder(String.valueOf(packageName).length() + 31)
              .append("application icon not found for ")
              .append(packageName)
              .toString());
      return null;
    }

    // No fallback here: 0 when the meta-data lacks it.
    int iconBackground = getMetaInt(intent.activityInfo, "com.google.android.vr.icon_background");

    int versionCode;
    try {
      versionCode = pm.getPackageInfo(packageName, 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(
          "ExternalVRApp",
          new StringBuilder(String.valueOf(packageName).length() + 27)
              .append("PackageInfo not found for ")
              .append(packageName)
              .toString(),
          e);
      versionCode = 0;
    }

    // Recency data is keyed by the flattened component name.
    String key = new ComponentName(packageName, activityName).flattenToString();
    // Components missing from the map get 0.
    long lastUsed = map.containsKey(key) ? (long) map.get(key) : 0L;
    // indexOf compares with equals and gives the first match; -1 marks not recent.
    int recencyIndex = versionMap.indexOf(key);
    return new VrAppInfo(
        cs.toString(),
        packageName,
        activityName,
        icon,
        iconBackground,
        versionCode,
        lastUsed,
        recencyIndex >= 0,
        recencyIndex);
  }

  /**
   * 0 when there is no meta-data bundle or it has no int under the key.
   */
  private static int getMetaInt(ActivityInfo ai, String key) {
    if (ai.metaData != null) {
      return ai.metaData.getInt(key, 0);
    } else {
      return 0;
    }
  }
}
