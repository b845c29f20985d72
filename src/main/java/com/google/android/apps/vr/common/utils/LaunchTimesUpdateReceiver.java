package com.google.android.apps.vr.common.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.RecentAppsStore;

/**
 * Records when an app was launched. VrLauncher sends it the launched component in the
 * "componentName" extra; the time is stored in the "AppLaunchTimes" preferences under the
 * "package:class" key that the recent-apps readers use. Broadcasts without a component change
 * nothing.
 */
public class LaunchTimesUpdateReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    ComponentName componentName = intent.getParcelableExtra("componentName");
    if (componentName == null) {
      return;
    }
    String key =
        RecentAppsStore.flattenComponentKey(
            componentName.getPackageName(), componentName.getClassName());
    if (key == null) {
      return;
    }
    SharedPreferences prefs =
        context.getSharedPreferences("AppLaunchTimes", Context.MODE_PRIVATE);
    prefs.edit().putLong(key, System.currentTimeMillis()).apply();
  }
}
