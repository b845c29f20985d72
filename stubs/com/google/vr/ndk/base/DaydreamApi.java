package com.google.vr.ndk.base;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Stand-in for the VR platform service's API on the phone, which can't be had here. It keeps the
 * state that the app sets (setup completed, handedness, settings) in this app's own preferences
 * where a later read finds it, answers as a plain phone that does not boot to VR, and starts the
 * intents it is given as plain activities.
 */
public class DaydreamApi {
  private static final String TAG = "DaydreamApi";
  private static final String PREFS = "vr_platform_standin";
  private static final String SETUP_COMPLETED = "setup_completed";
  private static final String RIGHT_HANDED = "right_handed";
  private static final String DASHBOARD_ENABLED = "dashboard_enabled";
  private static final String CAPTURE_ENABLED = "capture_enabled";

  private final Context context;

  private DaydreamApi(Context context) {
    this.context = context;
  }

  public static DaydreamApi create(Context context) {
    // Always hands back an instance here, while the GVR SDK's create gives null on a device where
    // the Daydream API is not available, so callers never take that branch against this stub.
    return new DaydreamApi(context);
  }

  private static SharedPreferences prefs(Context context) {
    return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  /** A plain phone: it boots to the phone's home, not to VR. */
  public static boolean bootsToVr(Context context) {
    return false;
  }

  public static boolean getDaydreamSetupCompleted(Context context) {
    return prefs(context).getBoolean(SETUP_COMPLETED, false);
  }

  public static boolean setDaydreamSetupCompleted(Context context, boolean completed) {
    return prefs(context).edit().putBoolean(SETUP_COMPLETED, completed).commit();
  }

  public static void setUserRightHanded(Context context, boolean rightHanded) {
    prefs(context).edit().putBoolean(RIGHT_HANDED, rightHanded).apply();
  }

  public static boolean isDashboardEnabled(Context context) {
    return prefs(context).getBoolean(DASHBOARD_ENABLED, false);
  }

  public static boolean isCaptureEnabled(Context context) {
    return prefs(context).getBoolean(CAPTURE_ENABLED, false);
  }

  public static boolean isMetaworldCalibrationDisabledForIthaca(Context context) {
    return false;
  }

  public static boolean getBooleanSetting(Context context, String key, boolean defaultValue) {
    return prefs(context).getBoolean(key, defaultValue);
  }

  /** An intent that starts the given activity; on this phone it runs as a plain activity. */
  public static Intent createVrIntent(ComponentName component) {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.setComponent(component);
    setupVrIntent(intent);
    return intent;
  }

  public static void setupVrIntent(Intent intent) {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  public void launchInVr(Intent intent) {
    setupVrIntent(intent);
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.w(TAG, "No activity for " + intent);
    }
  }

  public void launchInVr(ComponentName component) {
    launchInVr(createVrIntent(component));
  }

  public void launchInVr(PendingIntent pendingIntent) {
    try {
      pendingIntent.send();
    } catch (PendingIntent.CanceledException e) {
      Log.w(TAG, "Pending intent canceled", e);
    }
  }

  public void launchInVrForResult(Activity activity, PendingIntent pendingIntent, int requestCode) {
    try {
      activity.startIntentSenderForResult(
          pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
    } catch (android.content.IntentSender.SendIntentException e) {
      Log.w(TAG, "Could not start " + pendingIntent, e);
    }
  }

  /** The phone has no VR dashboard to hand the intent to when it is mounted. */
  public void registerDaydreamIntent(PendingIntent pendingIntent) {
  }

  public void unregisterDaydreamIntent() {
  }

  /** The phone has no VR system buttons to inhibit. */
  public void setInhibitSystemButtons(ComponentName component, boolean inhibited) {
  }

  public void exitFromVr(Activity activity, int requestCode, Intent data) {
    activity.finish();
  }

  public void close() {
  }
}
