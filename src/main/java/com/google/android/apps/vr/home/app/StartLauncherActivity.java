/*
 * Opens no screen of its own: on creation it hands the launch intent to the launcher or logs an
 * error, then finishes; neither field is assigned anywhere in this class.
 */
package com.google.android.apps.vr.home.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.DaydreamLauncher2;
import unnamed.StartLauncherComponent;

public class StartLauncherActivity extends BaseActivity {
  private static final String TAG = StartLauncherActivity.class.getSimpleName();

  public DaydreamLauncher2 launcher;

  @Nullable public Intent launchIntent;

  @Override
  protected final void inject(ActivityComponent activityComponent) {
    ((StartLauncherComponent) activityComponent).bind(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    if (launchIntent == null) {
      Log.e(TAG, "Launcher not available");
    } else {
      launcher.launchIntent(launchIntent);
    }
    // Runs on both branches, so the activity never stays on screen, even when no intent was
    // supplied.
    finish();
  }
}
