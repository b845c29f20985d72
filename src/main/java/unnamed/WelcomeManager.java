/*
 * Decides which WelcomeSource supplies the welcome APK, builds a ModuleLoader for that source, and
 * starts a target activity through a VR intent. resolveSource is consulted on every getStore call,
 * so a changed preference or remote flag takes effect on the next call without rebuilding the
 * manager. The context constructor creates the flags, package helper, account store and
 * GConfigManager itself. The no-argument constructor leaves them null for WelcomeManagerFactory to
 * fill, and resolveSource, createStore and startTargetActivity need them set first.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.vr.home.vroobe.PreloadWelcomeApkReceiver;
import com.google.vr.ndk.base.DaydreamApi;

/**
 * WelcomeManager resolves where the welcome APK comes from and launches
 * its Daydream activity.
 */
public class WelcomeManager {
  public static final String TAG = WelcomeManager.class.getSimpleName();

  /**
   * Activity class names handed to every ModuleLoader this manager creates.
   */
  private static final String[] TARGET_ACTIVITIES = {
    "com.unity3d.player.UnityPlayerActivity",
    "com.google.android.vr.test.welcome.WelcomeTestActivity"
  };

  /**
   * Candidate file names handed to LocalFileSource when the source is LOCAL.
   */
  private static final String[] WELCOME_APK_NAMES = {
    "welcome.apk", "cube_sea_android.apk", "daydream_welcome.apk"
  };

  private static final WelcomeSource DEFAULT_SOURCE = WelcomeSource.GCS;
  private static final WelcomeSource FISHFOOD_SOURCE = WelcomeSource.GCS_STAGING;

  public Context context;
  public ChannelState  flags;
  public PackageInfoHelper welcomePrefs;
  public AccountProvider preferenceStore;
  public GConfigManager apkStore;

  public WelcomeManager() {}

  public WelcomeManager(Context context) {
    this.context = context;

    this.flags = new ChannelState(FieldInjector.getEnvironment());
    this.welcomePrefs = new PackageInfoHelper(context);
    this.preferenceStore = new AccountProvider(context);
    // flags and welcomePrefs are assigned first because the GConfigManager takes both.
    this.apkStore = new GConfigManager(context, flags, welcomePrefs, new DaydreamLauncher2(context));
  }

  /**
   * Tries three sources in order. First, on builds at least DOGFOOD, a stored global preference.
   * Second, the GConfig welcomeSource flag. Last, GCS_STAGING on builds at least FISHFOOD,
   * otherwise GCS. For example, a DOGFOOD build with the preference "foo" logs a warning, clears
   * the preference, and falls through to the GConfig value.
   */
  public final WelcomeSource resolveSource() {
    if (flags.isAtLeast(BuildFlag.DOGFOOD)) {
      String override = preferenceStore.getString(
          "WELCOME_SOURCE_PREF_KEY", PrefScope.GLOBAL, null);
      if (override != null) {
        try {
          return WelcomeSource.fromName(override);
        } catch (IllegalArgumentException err) {
          Log.w(TAG, "Invalid welcome source: " + override);
          // Clearing the bad name stops it from being tried again on later calls.
          preferenceStore.setWelcomeSource(null);
        }
      }
    }

    String flagOverride = (String) apkStore.welcomeSource.getValue();
    if (flagOverride != null) {
      try {
        return WelcomeSource.fromName(flagOverride);
      } catch (IllegalArgumentException err) {
        Log.w(TAG, "GConfig specified an invalid welcome source: " + flagOverride);
      }
    }

    // Reached when no preference or flag gives a valid name, including when both are unset.
    return flags.isAtLeast(BuildFlag.FISHFOOD) ? FISHFOOD_SOURCE : DEFAULT_SOURCE;
  }

  /** Gets the welcome APK store for the source resolved when this is called. */
  public final ModuleLoader getStore() {
    return createStore(resolveSource());
  }

  /**
   * Maps each constant to a download source: the two storage constants use DownloadManagerSource
   * with different remote locations but the same local file name, and LOCAL searches the bundled
   * APK names. A constant without a case leaves downloadSource null, and the method then returns
   * null.
   */
  final ModuleLoader createStore(WelcomeSource source) {
    DownloadSource downloadSource = null;
    switch (source) {
      case GCS:
        downloadSource =
            new DownloadManagerSource(
                context,
                "https://storage.googleapis.com/daydream_welcome/e9ec4b41d4cc7fc2377b3826b7ba4cf2cd9d053b",
                "gcs_daydream_welcome.apk");
        break;
      case GCS_STAGING:
        downloadSource =
            new DownloadManagerSource(
                context,
                "https://storage.googleapis.com/daydream_welcome_staging/e9ec4b41d4cc7fc2377b3826b7ba4cf2cd9d053b",
                "gcs_daydream_welcome.apk");
        break;
      case LOCAL:
        downloadSource = new LocalFileSource(context, WELCOME_APK_NAMES);
        break;
    }
    if (downloadSource != null) {
      return new ModuleLoader(
          context,
          downloadSource,
          TARGET_ACTIVITIES,
          "WelcomeApkStore");
    }
    return null;
  }

  /**
   * The context parameter, not the field, is used for the broadcast, package name and launcher.
   * The preload broadcast is sent before the launch. The launched flag is recorded only after
   * launchIntent returns.
   */
  public final void startTargetActivity(Context context, String targetActivityName){
    String.format("Starting target activity: %s", targetActivityName);
    // Ask the receiver to preload the welcome APK.
    Intent intent = new Intent(context, PreloadWelcomeApkReceiver.class);
    context.sendBroadcast(intent);
    // The target must live in the caller's own package, because the component is built from
    // context.getPackageName().
    Intent result = DaydreamApi.createVrIntent(new ComponentName(context.getPackageName(), targetActivityName));
    DaydreamLauncher2 daydreamLauncher = new DaydreamLauncher2(context);
    daydreamLauncher.launchIntent(result);
    preferenceStore.setLaunchedWelcome(true);
  }
}
