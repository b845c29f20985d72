/*
 * Sets up the application at process start. It builds the dependency component by hand and injects
 * the application's public fields, then uses them to start optional startup monitoring, switch
 * launcher components by whether the device boots to VR, install or check a bundled package, and
 * register a notification channel and a background job. Every step after injectApplication depends
 * on the injected fields, so injection must come first. Work differs by process: only the process
 * named by R.string.main_process installs the package, while other processes compare its installed
 * version against a configured minimum.
 */
package com.google.android.apps.vr.home.dagger;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.apps.vr.home.R;
import com.google.android.apps.vr.home.notifications.RegisterCurrentAccountJobService;
import com.google.vr.ndk.base.DaydreamApi;

import dagger.internal.Preconditions;

import java.util.List;

import unnamed.TosDependenciesModule;
import unnamed.ActivityModule;
import unnamed.AppComponentBuilder;
import unnamed.WelcomeUpdateListener;
import unnamed.AppModule;
import unnamed.GConfigManager;
import unnamed.NotificationRegistrar;
import unnamed.DaydreamSettingsLinkEnabler;
import unnamed.ApkInstaller;
import unnamed.WelcomeManager;
import unnamed.ServiceModule;
import unnamed.HelpModule;
import unnamed.PrimesApi;
import unnamed.ComponentProvider;
import unnamed.ApplicationComponent;
import unnamed.ContextModule;
import unnamed.AppApplication;
import unnamed.ModuleLoader;
import unnamed.DaydreamLauncher2;
import unnamed.VrLaunchConfig;

public class HomeApplication extends AppApplication implements ComponentProvider {
  public static final String TAG = HomeApplication.class.getSimpleName();

  public PrimesApi startupHelper;
  public ApkInstaller apkStore;
  public GConfigManager configManager;
  public NotificationRegistrar notificationHelper;
  public DaydreamLauncher2 vrConfig;
  public VrLaunchConfig welcomeComponent;

  private ApplicationComponent component;

  @Override
  public void onCreate() {
    super.onCreate();
    AppComponentBuilder componentBuilder = ActivityModule.builder();
    // Only contextModule is required; the checks below give each other module a default when the
    // builder has none, and the component is built from all five.
    componentBuilder.contextModule =
        (ContextModule) Preconditions.checkNotNull(new ContextModule(this));
    Preconditions.checkBuilderRequirement(componentBuilder.contextModule, ContextModule.class);
    if (componentBuilder.appModule == null) {
      componentBuilder.appModule = new AppModule();
    }
    if (componentBuilder.dataModule == null) {
      componentBuilder.dataModule = new TosDependenciesModule();
    }
    if (componentBuilder.networkModule == null) {
      componentBuilder.networkModule = new ServiceModule();
    }
    if (componentBuilder.threadModule == null) {
      componentBuilder.threadModule = new HelpModule();
    }
    component = new ActivityModule(componentBuilder.contextModule, componentBuilder.dataModule,
        componentBuilder.appModule, componentBuilder.networkModule, componentBuilder.threadModule);
    // Fills configManager, startupHelper, vrConfig, welcomeComponent and notificationHelper;
    // apkStore is created directly on the next line.
    component.injectApplication(this);

    apkStore = new ApkInstaller(this, "WelcomeApkStore");
    // Startup monitoring starts only when the config flag is on.
    if ((Boolean) configManager.primesEnabled.getValue()) {
      startupHelper.setup.startDeferred();
      startupHelper.setup.installHandler();
    }
    String.format("Config Manager Sanity Check: %s", configManager.getGconfigTestString());

    // Wire up activities based on the VR runtime we are booting to.
    PackageManager packageManager = getPackageManager();
    ComponentName startWelcomeComponent =
        new ComponentName(getPackageName(), "com.google.android.apps.vr.home.vroobe.StartWelcomeActivity");
    // StartWelcomeActivity gets the opposite of the VR boot flag: on devices that boot to VR it is
    // disabled and the settings link is enabled instead, and elsewhere it is enabled.
    boolean bootsToVr = DaydreamApi.bootsToVr(vrConfig.context);
    if (bootsToVr) {
      packageManager.setComponentEnabledSetting(startWelcomeComponent,
          PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
      DaydreamSettingsLinkEnabler setUpInVrEnabler = new DaydreamSettingsLinkEnabler(this);
      setUpInVrEnabler.enableSettingsLink();
    } else {
      packageManager.setComponentEnabledSetting(startWelcomeComponent,
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    String mainProcess = getString(R.string.main_process);
    int pid = android.os.Process.myPid();
    String processName = null;

    // The current process name is found by matching its pid among running processes; if the list
    // is null or has no match, processName stays null and the else branch runs.
    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> apps = manager.getRunningAppProcesses();
    if (apps != null) {
      for (ActivityManager.RunningAppProcessInfo processInfo : apps) {
        if (processInfo.pid == pid) {
          processName = processInfo.processName;
          break;
        }
      }
    }

    if (mainProcess.equals(processName)) {
      if (!apkStore.install()) {
        Log.e(TAG, "Invalid APK");
      }
    } else {
      // -1 marks the package as not installed. For example, installed versionCode 10 with a
      // configured minimum of 12 starts the welcome store load, while a missing package or version
      // 12 skips it.
      int version = -1;
      PackageInfo info = apkStore.getInstalledPackageInfo(0);
      if (info != null) {
        version = info.versionCode;
      }
      if (version != -1 && version < ((Long) configManager.minVrWelcomeVersionCode.getValue()).intValue()) {
        ModuleLoader wm = new WelcomeManager(this).getStore();
        wm.resume();
        wm.load(new WelcomeUpdateListener(this));
      }
    }

    // Enable the launch component only when booting to VR.
    if (DaydreamApi.bootsToVr(welcomeComponent.vrLauncher.context)) {
      // The welcome component takes the opposite state to StartWelcomeActivity set above.
      welcomeComponent.packageManager.setComponentEnabledSetting(welcomeComponent.component,
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    } else {
      welcomeComponent.packageManager.setComponentEnabledSetting(welcomeComponent.component,
          PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    // Create the notification channel and schedule the current account registration job.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ((NotificationManager) notificationHelper.context.getSystemService(Context.NOTIFICATION_SERVICE))
          .createNotificationChannel(new NotificationChannel(
              notificationHelper.context.getString(2131886227),
              notificationHelper.context.getString(2131886228),
              NotificationManager.IMPORTANCE_DEFAULT));
    }
    // The registration job runs once any network is available; scheduling with an id that is
    // already pending replaces that job rather than adding another.
    JobInfo.Builder builder = new JobInfo.Builder(89427348,
        new ComponentName(notificationHelper.context, RegisterCurrentAccountJobService.class));
    builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
    notificationHelper.context.getSystemService(JobScheduler.class).schedule(builder.build());
  }

  @Override
  public final ApplicationComponent getComponent() {
    // Both accessors return the component built in onCreate, which is null before onCreate runs.
    return component;
  }

  @Override
  public final Object getInjectorObject() {
    return component;
  }
}
