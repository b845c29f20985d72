/*
 * Starts the Welcome experience, either through the static launch method or as a VR activity that
 * loads the Welcome APK. launch prefers an installed Welcome app and launches nothing on devices
 * that boot to VR. Otherwise it starts the cached APK's first activity or, with nothing cached,
 * this activity. Both onCreate and onNewIntent rebuild the controller from welcomeManager's store,
 * and onResume and onPause forward to it.
 */
package com.google.android.apps.vr.home.vroobe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.vr.ndk.base.DaydreamApi;

import unnamed.ActivityComponent;
import unnamed.ApkInfo;
import unnamed.BaseActivity;
import unnamed.DaydreamLauncher2;
import unnamed.LifecycleTracker;
import unnamed.ModuleLoader;
import unnamed.AccountProvider;
import unnamed.StartWelcomeActivityListener;
import unnamed.VrLauncher;
import unnamed.WelcomeApkDownloadCallback;
import unnamed.WelcomeManager;

public class StartWelcomeActivity extends BaseActivity {

  public static final String TAG = StartWelcomeActivity.class.getSimpleName();

  private ModuleLoader welcomeController;
  public WelcomeManager welcomeManager;

  /**
   * Launches the locally installed Welcome app; otherwise launches the downloaded Welcome
   * activity, or this activity in VR while it is not yet available.
   */
  public static void launch(Context context) {
    WelcomeManager welcomeManager = new WelcomeManager(context);
    DaydreamLauncher2 daydreamLauncher = new DaydreamLauncher2(context);
    VrLauncher helpLauncher = new VrLauncher(context);

    AccountProvider prefs = new AccountProvider(context);

    // Stays null in the first two branches, where no intent is launched.
    Intent intentToLaunch = null;

    ComponentName welcomeComponent =
        helpLauncher.activityResolver.getLauncherActivityForPackage("com.google.android.vr.home.welcome");
    if (welcomeComponent != null) {
      helpLauncher.launchComponent(welcomeComponent);
      prefs.setLaunchedWelcome(true);
    } else  if (DaydreamApi.bootsToVr(daydreamLauncher.context)) {
      Log.e(TAG, "Welcome app was not installed locally");
      // On a VR-booting device without the app installed, only an error is logged, and the
      // launched flag is still set.
      prefs.setLaunchedWelcome(true);
    } else {
      ApkInfo welcome = welcomeManager.getStore().getCachedApk();
      if (welcome != null) {
        intentToLaunch = DaydreamApi.createVrIntent(
            new ComponentName(context.getPackageName(), welcome.classNames[0]));
        prefs.setLaunchedWelcome(true);
      } else {
        // With nothing cached yet, this activity is opened in VR to load the APK, and the launched
        // flag stays unset.
        intentToLaunch = DaydreamApi.createVrIntent(
            new ComponentName(context.getPackageName(), StartWelcomeActivity.class.getName()));
      }

      daydreamLauncher.launchIntent(intentToLaunch);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initController();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    initController();
  }

  @Override
  protected void onResume() {
    super.onResume();

    if (welcomeController != null) {
      welcomeController.resume();
    }

    new LifecycleTracker(getWindow()).track();
  }

  @Override
  protected void onPause() {
    if (welcomeController != null) {
      welcomeController.pause();
    }

    super.onPause();
  }

  /**
   * Needs welcomeManager set through inject() before the first call, otherwise getStore() is
   * invoked on null. Running again on a new intent replaces the controller and starts another
   * load.
   */
  private final void initController() {
    welcomeController = welcomeManager.getStore();
    welcomeController.resume();
    welcomeController.load(new WelcomeApkDownloadCallback(this));
  }

  @Override
  protected final void inject(ActivityComponent component) {
    ((StartWelcomeActivityListener) component).visit(this);
  }
}
