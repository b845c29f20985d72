/*
 * Handles each broadcast in one onReceive pass: first the package-added branch, then the
 * componentName extra, and both write through store. A broadcast that matches both gets both sets
 * of writes. Every write stamps the current time, so a key written twice ends with the later
 * timestamp.
 */
package com.google.android.apps.vr.common.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import unnamed.RecentAppsStore;

/**
 * Records when an app was launched. VrLauncher sends it the launched component in the
 * "componentName" extra; the time is stored in the "AppLaunchTimes" preferences under the
 * "package:class" key that the recent-apps readers use. A newly added package (PACKAGE_ADDED, not
 * an update) is stored as launched now under each of its VR activities, the ones the readers
 * list, so it shows among the recent apps. Other broadcasts change nothing.
 */
public class LaunchTimesUpdateReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    ComponentName componentName = intent.getParcelableExtra("componentName");
    if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())
        && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
      // The package name is the scheme-specific part of the broadcast's package: data URI, so
      // package:com.example.app gives com.example.app.
      Intent vrActivities = new Intent(Intent.ACTION_MAIN)
          .addCategory("com.google.intent.category.DAYDREAM")
          .setPackage(intent.getData().getSchemeSpecificPart());
      for (ResolveInfo info :
          context.getPackageManager().queryIntentActivities(vrActivities, 0)) {
        store(context, new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
      }
    }
    if (componentName == null) {
      return;
    }
    store(context, componentName);
  }

  private static void store(Context context, ComponentName componentName) {
    String key =
        RecentAppsStore.flattenComponentKey(
            componentName.getPackageName(), componentName.getClassName());
    // When flattenComponentKey returns null, nothing is written for that component.
    if (key == null) {
      return;
    }
    SharedPreferences prefs =
        context.getSharedPreferences("AppLaunchTimes", Context.MODE_PRIVATE);
    // apply updates the in-memory preferences at once and writes to disk in the background, so
    // onReceive does not wait for the disk.
    prefs.edit().putLong(key, System.currentTimeMillis()).apply();
  }
}
