/*
 * Static provide and member-injection helpers for the app's object graph. The provide methods
 * build objects from their arguments: a discovery client, an activity-bound request queue, reauth
 * controller and resource helper, a fixed thread pool, and the notification configuration. Each
 * inject method writes one dependency into one public field of a SearchFragment, TosActivity,
 * UpdaterJobService, HomeApplication, RegisterCurrentAccountJobService or ActionButtonActivity.
 * Because each call sets a single field, all inject calls for a target must run before that target
 * reads its fields, or it will see null.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.google.android.apps.vr.home.common.tos.TosActivity;
import com.google.android.apps.vr.home.common.tos.UpdaterJobService;
import com.google.android.apps.vr.home.dagger.HomeApplication;
import com.google.android.apps.vr.home.notifications.ActionButtonActivity;
import com.google.android.apps.vr.home.notifications.RegisterCurrentAccountJobService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.inject.Provider;

/**
 * get always throws NoSuchMethodError; the static methods do not depend on any instance.
 */
public class AppInjectors implements Provider {
  @Override
  public final Object get() { throw new NoSuchMethodError(); }

  /**
   * getEnvironment is called once here, and its result rather than the resolver is handed to the
   * DiscoveryClient. The other arguments pass through unchanged, so the client shares the caller's
   * helper objects.
   */
  static DiscoveryService provideSetupController(
      Context context,
      EnvironmentResolver deviceEnvironment,
      PackageInfoHelper eligibility,
      ApiKeyProvider providerId,
      DeviceParamsProvider requestParams,
      RequestContextBuilder appInfoProvider) {
    return new DiscoveryClient(
        context, deviceEnvironment.getEnvironment(), eligibility, providerId, requestParams, appInfoProvider);
  }

  /**
   * Every call creates a new request queue for the activity, so callers that want one shared queue
   * must keep the result themselves.
   */
  static HttpRequestQueue provideActivityCompat(Activity activity) {
    return HttpRequestQueue.newRequestQueue(activity);
  }

  /**
   * The controller receives the queue the caller passes in, so it shares that queue with anything
   * else holding it.
   */
  static ReauthManager provideActivityHelper(
      ApiKeyProvider providerId, HttpRequestQueue requestQueue, Activity activity) {
    return new ReauthController(providerId, requestQueue, activity);
  }

  /**
   * Builds the helper from the activity through ContextHelper2.forActivity; nothing is cached
   * between calls.
   */
  static ContextResource provideActivityFm(Activity activity) {
    return ContextHelper2.forActivity(activity);
  }

  /**
   * Java picks the SearchFragment overload by the static type of the second argument, so a value
   * declared as a supertype selects a different overload or none.
   */
  public static void inject(
      SearchFragment instance, SearchSuggestionsController presenter) {
    instance.suggestionsController = presenter;
  }

  public static void inject(
      SearchFragment instance, SearchResultsAdapter resultsAdapter) {
    instance.resultsAdapter  = resultsAdapter;
  }

  public static void inject(
      SearchFragment instance, PlayStoreLauncher playStoreLauncher) {
    instance.playStoreLauncher  = playStoreLauncher;
  }

  public static void inject(
      SearchFragment instance, AccountClientFactory playStoreSearch) {
    instance.clientFactory = playStoreSearch;
  }

  public static void inject(
      SearchFragment instance, ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  /**
   * The parameter named store is written to the collectionsLoader field; the parameter names here
   * do not always match the fields they fill.
   */
  public static void inject(
      SearchFragment instance, CollectionsLoader store) {
    instance.collectionsLoader = store;
  }

  public static void inject(
      SearchFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(
      SearchFragment instance, DiscoveryService service) {
    instance.discoveryService = service;
  }

  public static void inject(
      SearchFragment instance, AccountProvider prefs) {
    instance.sharedDataPrefs = prefs;
  }

  public static void inject(
      SearchFragment instance, GConfigManager config) {
    instance.clearcutSettings = config;
  }

  /**
   * The three TosActivity overloads fill tosPresenter, tosManager and contentFetcher; each call
   * sets only its own field.
   */
  public static void inject(
      TosActivity instance,
      DiscoveryService service) {
    instance.tosPresenter = service;
  }

  public static void inject(
      TosActivity instance,
      AccountProvider prefs) {
    instance.tosManager = prefs;
  }

  public static void inject(
      TosActivity instance,
      AccountClientFactory accountClientFactory) {
    instance.contentFetcher = accountClientFactory;
  }

  /**
   * The UpdaterJobService setters use distinct names instead of overloads, and each still writes
   * exactly one field.
   */
  public static void injectUpdaterSharedPrefs(
      UpdaterJobService instance,
      AccountProvider prefs) {
    instance.tosController = prefs;
  }

  public static void injectUpdaterDiscoveryService(
      UpdaterJobService instance,
      DiscoveryService os) {
    instance.tosUpdater = os;
  }

  public static void injectUpdaterAccountClientFactory(
      UpdaterJobService instance,
      AccountClientFactory contentFetcher) {
    instance.contentFetcher = contentFetcher;
  }

  /**
   * The service uses whatever executor is passed in, which may be shared with other users of the
   * same instance.
   */
  public static void injectUpdaterExecutor(
      UpdaterJobService instance,
      ExecutorService executor) {
    instance.executor = executor;
  }

  /**
   * Each call starts a new pool of eight threads, and nothing here shuts it down, so its owner
   * must call shutdown to release the threads.
   */
  public static ExecutorService provideFixedExecutor() {
    return Executors.newFixedThreadPool(8);
  }

  /**
   * The HomeApplication setters each fill one field, and the field names do not always follow the
   * parameter types.
   */
  public static void injectHomeApiContext(
      HomeApplication instance,
      GConfigManager config) {
    instance.configManager = config;
  }

  public static void injectHomePrimesApi(
      HomeApplication instance,
      PrimesApi resources) {
    instance.startupHelper = resources;
  }

  public static void injectHomeNotificationRegistrar(
      HomeApplication instance,
      NotificationRegistrar helper) {
    instance.notificationHelper = helper;
  }

  public static void injectHomeVrConfig(
      HomeApplication instance,
      DaydreamLauncher2 launcher) {
    instance.vrConfig = launcher;
  }

  public static void injectHomeWelcomeComponent(
      HomeApplication instance,
      VrLaunchConfig component) {
    instance.welcomeComponent = component;
  }

  /**
   * Builds the notification configuration. The endpoint comes from the resolver through
   * ChimeEndpoint.fromEndpoint. The Context is used only to read the default channel id string
   * resource. Other settings are at most five pending upstreams, tracing off, and a job scheduler
   * id range starting at 111000000.
   */
  public static ChimeConfig provideNotificationRegistration(Context context, ChimeEndpointResolver origin) {
    ChimeEndpoint endpoint = ChimeEndpoint.fromEndpoint(origin.getEndpoint());
    ChimeConfigBuilder androidConfigBuilder = new ChimeConfigBuilder((byte) 0);
    String str = "YOUR_GCM_SENDER_ID";
    String str2 = "com.google.android.libraries.notifications.entrypoints.scheduled.ScheduledTaskService";
    // The device name is Build.MANUFACTURER, a space, then Build.MODEL; maker "A" and model "B"
    // give "A B".
    ChimeConfigBuilder serviceId = androidConfigBuilder.setDeviceName(Build.MANUFACTURER + " " + Build.MODEL).setRegistrationStalenessTimeMs(TimeConstants.oneDayMillis).setAccountName(str2).setTracingEnabled(false).setMaxChimePendingUpstreams(5).setGcmSenderProjectId(str).setClientId("daydream").setEnvironment(endpoint).setJobSchedulerAllowedIDsRange(Integer.valueOf(111000000));
    String str3 = "com.google.android.libraries.notifications.entrypoints.systemtray.SystemTrayActivity";
    // The tray settings turn sound, vibration and lights on and reshow notifications from local
    // storage after a restart. That sub-configuration is built first and passed to
    // setFeatureSettings; buildValidated runs last and its result is returned.
    return serviceId.setFeatureSettings(new SystemTrayConfigBuilder().setSoundEnabled(true).setVibrationEnabled(true).setLightsEnabled(true).setNotificationClickedActivity(str3).setNotificationRemovedReceiver("com.google.android.libraries.notifications.entrypoints.systemtray.SystemTrayBroadcastReceiver").setRestartBehavior(RestartBehavior.RESHOW_FROM_LOCAL_STORAGE).setIconResourceId(Integer.valueOf(R.drawable.ic_notification)).setAppNameResourceId(Integer.valueOf(R.string.app_name)).setDefaultChannelId(context.getString(R.string.notification_channel_id)).setColorResourceId(Integer.valueOf(R.color.google_logo_4_colors_g)).build()).buildValidated();
  }

  public static void injectRegisterSharedPrefs(
      RegisterCurrentAccountJobService instance,
      AccountProvider prefs) {
    instance.prefs = prefs;
  }

  /**
   * This setter and injectRegisterSharedPrefs are the only two fields this file sets on
   * RegisterCurrentAccountJobService.
   */
  public static void injectRegisterNotificationRegistrar(
      RegisterCurrentAccountJobService instance,
      NotificationRegistrar notificationHelper) {
    instance.notificationRegistrar = notificationHelper;
  }

  public static void inject(
      ActionButtonActivity instance,
      ChimeNotificationSender chimeNotificationSender) {
    instance.notificationSender = chimeNotificationSender;
  }

  /**
   * The Optional is raw, so any contents type compiles here; the field receives whatever the
   * caller passes.
   */
  public static void inject(
      ActionButtonActivity instance,
      Optional analyticsConfig) {
    instance.analyticsConfig = analyticsConfig;
  }

  public static void inject(
      ActionButtonActivity instance,
      AccountClientFactory stockPlayStore) {
    instance.accountClientFactory = stockPlayStore;
  }
}
