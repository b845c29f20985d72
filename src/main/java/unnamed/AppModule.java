/*
 * Static factory methods for the app's object graph. Most build either an explicit Intent to an
 * in-app activity from a Context, or an implicit intent such as a store listing or the VR settings
 * action. welcomeIntent and launcherIntent also ask DaydreamApi.bootsToVr about the launcher's
 * context. The rest build service objects from their arguments or from the system, and none caches
 * a result between calls.
 */
package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.icu.text.CompactDecimalFormat;
import android.net.Uri;
import android.support.v4.os.ConfigurationCompat;
import android.util.Log;

import com.google.android.apps.vr.home.app.MainActivity;
import com.google.android.apps.vr.home.settings.AboutActivity;
import com.google.android.apps.vr.home.settings.DaydreamUpdatesSettingsActivity;
import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;
import com.google.android.apps.vr.home.settings.MainSettingsActivity;
import com.google.android.apps.vr.home.setup.WelcomeActivity;
import com.google.android.apps.vr.home.setup.checklist.ChecklistActivity;
import com.google.android.apps.vr.home.setup.connectivity.ConnectivitySetupActivity;
import com.google.android.apps.vr.home.setup.pin.SetPinActivity;
import com.google.vr.ndk.base.DaydreamApi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Creates intents and app-wide dependencies. */
public class AppModule {

  /**
   * Log tag used when launcherIntent cannot find its launcher class.
   */
  private static final String TAG = AppModule.class.getSimpleName();

  /**
   * The Context is used by the Intent constructor to resolve the package of the target activity;
   * it is not stored.
   */
  static Intent aboutIntent(Context unused) {
    return new Intent(unused, AboutActivity.class);
  }

  static Intent mainSettingsIntent(Context unused) {
    return new Intent(unused, MainSettingsActivity.class);
  }

  static Intent developerSettingsIntent(Context unused) {
    return new Intent(unused, DeveloperSettingsActivity.class);
  }

  /**
   * The boolean extra under the WELCOME_6DOF_HEAD key comes from bootsToVr run on
   * vrConfig.context, not on the context argument.
   */
  static Intent welcomeIntent(Context unused, DaydreamLauncher2 vrConfig) {
    Intent welcomeIntent = new Intent(unused, WelcomeActivity.class);
    welcomeIntent.putExtra(
        "com.google.android.vr.home.WELCOME_6DOF_HEAD", DaydreamApi.bootsToVr(vrConfig.context));
    return welcomeIntent;
  }

  /**
   * The store intents are implicit ACTION_VIEW intents with market: URIs, so startActivity throws
   * ActivityNotFoundException when no installed app handles that scheme.
   */
  static Intent storeVrCoreIntent() {
    return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.vr.vrcore"));
  }

  static Intent storeHomeIntent() {
    return new Intent(
        Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.vr.home"));
  }

  static Intent setPinIntent(Context unused) {
    return new Intent(unused, SetPinActivity.class);
  }

  /**
   * The trusted-app code for the home package is attached before the flags are set. setFlags then
   * replaces the whole flag set with FLAG_ACTIVITY_CLEAR_TOP, which finishes activities above an
   * existing ChecklistActivity.
   */
  static Intent checklistIntent(Context unused, TrustedAppExtras extras) {
    Intent intent = new Intent(unused, ChecklistActivity.class);
    String packageName = "com.google.android.vr.home";
    extras.attachTrustedAppCode(packageName, intent);

    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  static Intent connectivitySetupIntent(Context context) {
    return new Intent(context, ConnectivitySetupActivity.class);
  }

  static Intent mainActivityIntent(Context context) {
    return new Intent(context, MainActivity.class);
  }

  /**
   * When bootsToVr is true, returns an implicit home-category intent limited to the home package.
   * Otherwise it returns an explicit VR intent for a launcher class found by name at run time. If
   * that class is absent it logs and returns null, so callers must handle null.
   */
  static Intent launcherIntent(Context context, DaydreamLauncher2 vrConfig) {
    if (DaydreamApi.bootsToVr(vrConfig.context)) {
      Intent homeIntent = new Intent(Intent.ACTION_MAIN);
      homeIntent.addCategory(Intent.CATEGORY_HOME);
      homeIntent.setPackage("com.google.android.vr.home");
      return homeIntent;
    }
    Class<? extends Activity> launcherActivity;
    try {
      // The class is looked up by name, so its absence shows up here as ClassNotFoundException
      // rather than at build time.
      launcherActivity = (Class<? extends Activity>)
          Class.forName("com.google.vr.app.Launcher.Launcher");
    } catch (ClassNotFoundException e) {
      Log.e(TAG, "Launcher activity not found", e);
      return null;
    }

    ComponentName componentName = new ComponentName(context, launcherActivity);
    return DaydreamApi.createVrIntent(componentName);
  }

  static Intent vrSettingsIntent() {
     return new Intent("com.google.intent.action.vr.VR_SETTINGS");
  }

  static Intent updatesSettingsIntent(Context context) {
    return new Intent(context, DaydreamUpdatesSettingsActivity.class);
  }

  /**
   * The activity is named by string, so nothing here checks that it exists.
   */
  static ComponentName deviceLauncherComponent(Context context) {
    return new ComponentName(context, "com.google.vr.app.Launcher.DeviceLauncher");
  }

  static ApiKeyProvider mapsApiKey() {
    return new ApiKeyProvider("YOUR_API_KEY");
  }

  static NavigationProvider navigationProvider() {
    return new NavigationItems();
  }

  static GConfigManager apiContext(
      Context context, ChannelState deviceState, PackageInfoHelper eligibility, DaydreamLauncher2 config) {
    return new GConfigManager(context, deviceState, eligibility, config);
  }

  static DeviceParamsProvider deviceParamsProvider(Context context) {
    return new DeviceParamsProvider(context);
  }

  static TokenProvider tokenProvider() {
    return new AuthTokenProvider();
  }

  /**
   * partnerCustomization calls FieldInjector.getEnvironment directly instead of taking a BuildFlag
   * argument, so both see the same source.
   */
  static BuildFlag buildFlag() {
    return FieldInjector.getEnvironment();
  }

  static GservicesReader gservicesReader(ContentResolver resolver) {
    return new GservicesReader(resolver);
  }

  static PartnerCustomization partnerCustomization(Context context) {
    return PartnerCustomization.create(context.getPackageManager(), FieldInjector.getEnvironment());
  }

  /**
   * getSystemService can return null when the service is unavailable; the factory wrapping this
   * method turns that into NullPointerException.
   */
  static UiModeManager uiModeManager(Context context) {
    return (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
  }

  static CollectionsLoader collectionsLoader(
      DiscoveryService retrofitService, CacheStore cachedRpcFactory, GConfigManager configManager) {
    return new CollectionsLoader(retrofitService, cachedRpcFactory, configManager);
  }

  /**
   * Registers ApiRegistry.clientApi with client application id 545. The check rejects any negative
   * id with the given message, and 545 passes.
   */
  static ApiClient apiClient(Context context) {
    AuthClientBuilder builder = new AuthClientBuilder(context);
    Api api = ApiRegistry.clientApi;
    ClientOptionsBuilder optionsBuilder = new ClientOptionsBuilder();
    optionsBuilder.clientApplicationId = 545;
    PrimesUtil.checkArgumentWithMessage(
        optionsBuilder.clientApplicationId >= 0, "Must provide valid client application ID!");
    return builder.addApi(api, new ClientOptions(optionsBuilder)).build();
  }

  /**
   * Uses the first, most preferred locale of the current resource configuration; SHORT style
   * abbreviates, so 1200 shows as 1.2K in English.
   */
  static CompactDecimalFormat compactDecimalFormat(Context context) {
    return CompactDecimalFormat.getInstance(
        ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0),
        CompactDecimalFormat.CompactStyle.SHORT);
  }

  static RetailDemoRestrictions retailDemoRestrictions(Context context) {
    return new RetailDemoRestrictions(context);
  }

  static ViewLayers viewLayers(AccountProvider prefs, ChannelState controller) {
    return new StoredStateSource(prefs, controller);
  }

  /**
   * A new single-thread executor per call, so tasks submitted to one instance run one at a time in
   * submission order.
   */
  static ExecutorService singleThreadExecutor() {
    return Executors.newSingleThreadExecutor();
  }

  /**
   * Returns its argument unchanged, so InstalledPackagesProvider is bound to whatever the inner
   * binding supplies.
   */
  static InstalledPackagesProvider identity(InstalledPackagesProvider inner) {
    return inner;
  }
}
