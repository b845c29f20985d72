/*
 * Static helpers shared across the app: emulator detection with cached results, walking a
 * context's wrapper chain to the activity or application component, the default event bus, enum
 * name lists, and finding a StatusRuntimeException in a cause chain. Most of the class is field
 * setters, one static method per target field. They are overloaded by target type and dependency
 * type, so the argument a caller passes picks the field. The class also implements Provider and
 * EventHandler as stubs: get throws, and handleEvent ignores its event.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.apps.vr.home.app.MainActivity;
import com.google.android.apps.vr.home.app.StartFeedbackActivity;
import com.google.android.apps.vr.home.app.StartLauncherActivity;
import com.google.android.apps.vr.home.app.ui.appdiscovery.AppListTitleView;
import com.google.android.apps.vr.home.app.ui.appdiscovery.AppSummaryListView;
import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCard;
import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCardListTitleView;
import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCardListView;
import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoverySlide;
import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoverySlidesViewPager;
import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryWindow;
import com.google.android.apps.vr.home.app.ui.applibrary.VrIconAppInfoCardView;
import com.google.android.apps.vr.home.app.ui.common.AppCardView;
import com.google.android.apps.vr.home.app.ui.common.PromoCardView;
import com.google.android.apps.vr.home.app.ui.common.PromoVideoCardView;
import com.google.android.apps.vr.home.app.ui.common.VideoCardView;
import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;

import dagger.Lazy;

import io.grpc.StatusRuntimeException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import javax.inject.Provider;

public class FieldInjector implements Provider, EventHandler {

  /**
   * Cached result of the first successful check; null until then.
   */
  public static Boolean isEmulator;
  /**
   * Cached failure from the first check; once set, every later check rethrows it instead of
   * querying again.
   */
  public static Exception emulatorQueryException;

  /**
   * Answers from the cache first, so only the first call queries the platform. Below Froyo it
   * compares Build.PRODUCT with two SDK product names; otherwise it reads Build.HARDWARE by
   * reflection and compares it with two emulator hardware names.
   */
  public static boolean checkIsEmulator() throws Exception {
    if (isEmulator != null) {
      return isEmulator;
    }

    if (emulatorQueryException != null) {
      throw emulatorQueryException;
    }

    try {
      // Build.VERSION.SDK is a string, so a non-numeric value throws NumberFormatException, which
      // is cached below like any reflection failure.
      if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO) {
        isEmulator = "sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT);
      } else {
        Class buildClass = Class.forName("android.os.Build");
        Field fieldHardware = buildClass.getField("HARDWARE");
        fieldHardware.setAccessible(true);
        // HARDWARE is a static field, so the object passed to Field.get is ignored.
        String hardware = (String) fieldHardware.get(buildClass);
        isEmulator = "goldfish".equals(hardware) || "ranchu".equals(hardware);
      }
    } catch (Exception e) {
      // Caching the exception makes the failure permanent: later calls throw this same instance.
      emulatorQueryException = e;
      throw e;
    }

    return isEmulator;
  }

  /**
   * Never throws: any failure, first or cached, is logged as a warning and reported as false, so
   * callers cannot tell "not an emulator" from "unknown".
   */
  public static boolean isEmulator() {
    try {
      return checkIsEmulator();
    } catch (Exception e) {
      Log.w("IsEmulator", "Could not determine if emulator.  Assuming false.", e);
      return false;
    }
  }

  public static void noOp() {
    // No-op
  }

  /**
   * Always reports PRODUCTION; nothing here varies by build.
   */
  public static BuildFlag getEnvironment() {
    return BuildFlag.PRODUCTION;
  }

  /**
   * Unwraps getBaseContext one layer at a time and returns the component of the first BaseActivity
   * found; for example, a theme wrapper around the activity takes one step. If the chain reaches a
   * context that is not a wrapper without meeting a BaseActivity, it throws.
   */
  public static ActivityComponent getActivityComponent(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof BaseActivity) {
        return ((BaseActivity) context).getActivityComponent();
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    throw new IllegalArgumentException("Context is not descended from a DaggerActivity.");
  }

  /**
   * Same walk as getActivityComponent, but it stops at the first AppApplication and throws when
   * the chain ends without one.
   */
  public static ApplicationComponent getApplicationComponent(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof AppApplication) {
        return ((AppApplication) context).getApplicationComponent();
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    throw new IllegalArgumentException("Context is not descended from a DaggerApplication.");
  }

  @Override
  public final Object get() {
    // Stub provider: every call fails with NoSuchMethodError.
    throw new NoSuchMethodError();
  }

  /**
   * Returns greenrobot's process-wide default bus, so all callers of this method share one
   * instance.
   */
  public static EventBus getEventBus() {
    return EventBus.getDefault();
  }

  /**
   * Names come out in array order; an empty array gives an empty list, and a null array throws
   * NullPointerException in the loop.
   */
  public static ArrayList<String> enumNames(Enum[] e) {
    ArrayList<String> list = new ArrayList<>();
    for (Enum anEnum : e) {
      list.add(anEnum.name());
    }
    return list;
  }

  /**
   * Returns the outermost StatusRuntimeException in the cause chain, or null when it has none or the
   * input is null.
   */
  @Nullable
  public static StatusRuntimeException findCauseOfType(@Nullable Throwable cause) {
    while (cause != null) {
      if (cause instanceof StatusRuntimeException) {
        return (StatusRuntimeException) cause;
      }
      cause = cause.getCause();
    }
    return null;
  }

  /**
   * Every event is discarded.
   */
  @Override
  public void handleEvent(@NonNull Object event) {
    // NO-OP
  }

  /**
   * The field names do not follow the parameter types; for example, the NotificationPreferences
   * goes into presenter. The static type of the second argument picks the overload.
   */
  public static void inject(EmailOptInFragment fragment, NotificationPreferences notificationPreferences) {
    fragment.presenter = notificationPreferences;
  }

  public static void inject(EmailOptInFragment fragment, AccountProvider sharedDataPrefs) {
    fragment.preferences = sharedDataPrefs;
  }

  public static void inject(EmailOptInFragment fragment, AccountClientFactory accountClientFactory) {
    fragment.analytics = accountClientFactory;
  }

  /**
   * MainActivity setters. inject and injectLaunchIntent are overloaded by target type, so
   * the static type picks the overload.
   */
  public static void inject(MainActivity mainActivity, AccountProvider sharedDataPrefs) {
    mainActivity.accountManager = sharedDataPrefs;
  }

  public static void inject(MainActivity mainActivity, EventBus bus) {
    mainActivity.eventBus = bus;
  }

  public static void inject(MainActivity mainActivity, FeedbackController feedbackController) {
    mainActivity.feedbackLauncher = feedbackController;
  }

  public static void inject(MainActivity mainActivity, ChannelState channelState) {
    mainActivity.featureFlags = channelState;
  }

  /**
   * Lazy holders are stored unresolved, so their bindings are created only when the activity first
   * calls get. These setters need their own names because both parameters share the Lazy type.
   */
  public static void injectApiEndpointProvider(MainActivity mainActivity, Lazy bindingsHolder) {
    mainActivity.apiEndpointProvider = bindingsHolder;
  }

  public static void injectWelcomeEndpointProvider(MainActivity mainActivity, Lazy bindingsHolder) {
    mainActivity.welcomeEndpointProvider = bindingsHolder;
  }

  public static void inject(MainActivity mainActivity, GConfigManager eventLogger) {
    mainActivity.settings = eventLogger;
  }

  public static void inject(MainActivity mainActivity, NotificationRegistrar notificationRegistrar) {
    mainActivity.accountTracker = notificationRegistrar;
  }

  /**
   * Four intents share the Intent type, so overloading cannot tell them apart and each setter has
   * its own name.
   */
  public static void injectVideoIntent(MainActivity mainActivity, Intent intent) {
    mainActivity.videoIntent = intent;
  }

  public static void injectSetupIntent(MainActivity mainActivity, Intent intent) {
    mainActivity.setupIntent = intent;
  }

  public static void injectLaunchIntent(MainActivity mainActivity, Intent intent) {
    mainActivity.launchIntent = intent;
  }

  public static void injectTutorialIntent(MainActivity mainActivity, Intent intent) {
    mainActivity.tutorialIntent = intent;
  }

  /**
   * Several MainActivity fields are named for their role, not their type; for example,
   * DaydreamLauncher2 goes into contextProvider and CacheStore into accountPreferences.
   */
  public static void inject(MainActivity mainActivity, DaydreamLauncher2 launchHelper) {
    mainActivity.contextProvider = launchHelper;
  }

  public static void inject(MainActivity mainActivity, NotificationPreferences notificationPreferences) {
    mainActivity.eventRecorder = notificationPreferences;
  }

  public static void inject(MainActivity mainActivity, AccountClientFactory accountClientFactory) {
    mainActivity.clearcutLogger = accountClientFactory;
  }

  public static void inject(MainActivity mainActivity, AccountIntentHandler accountIntentHandler) {
    mainActivity.intentChecker = accountIntentHandler;
  }

  public static void inject(MainActivity mainActivity, ServiceHolder serviceHolder) {
    mainActivity.preferenceStore = serviceHolder;
  }

  public static void inject(MainActivity mainActivity, RetailDemoRestrictions control) {
    mainActivity.lockStateProvider = control;
  }

  public static void inject(MainActivity mainActivity, DeviceParamsProvider deviceParamsProvider) {
    mainActivity.sessionManager = deviceParamsProvider;
  }

  public static void inject(MainActivity mainActivity, CacheStore cachedRpcFactory) {
    mainActivity.accountPreferences = cachedRpcFactory;
  }

  /**
   * StartFeedbackActivity setters; each dependency type appears once, so plain inject overloads
   * are enough.
   */
  public static void inject(StartFeedbackActivity activity, FeedbackController feedbackController) {
    activity.feedbackController = feedbackController;
  }

  public static void inject(StartFeedbackActivity activity, ChannelState channelState) {
    activity.channelState = channelState;
  }

  public static void inject(StartFeedbackActivity activity, AccountProvider sharedDataPrefs) {
    activity.accountManager = sharedDataPrefs;
  }

  public static void inject(StartLauncherActivity activity, DaydreamLauncher2 launchHelper) {
    activity.launcher = launchHelper;
  }

  /**
   * A plain overload works here because this activity has only one Intent setter.
   */
  public static void inject(StartLauncherActivity activity, Intent launchIntent) {
    activity.launchIntent = launchIntent;
  }
  /**
   * AppDiscoveryFragment setters, one field per dependency type, again named for role rather than
   * type, such as the CollectionsLoader landing in requestDispatcher.
   */
  public static void inject(AppDiscoveryFragment fragment, PlayStoreLauncher playStoreLauncher) {
    fragment.linkOpener = playStoreLauncher;
  }

  public static void inject(AppDiscoveryFragment fragment, DiscoveryService discoveryService) {
    fragment.loader = discoveryService;
  }

  public static void inject(AppDiscoveryFragment fragment, CollectionsLoader collectionsLoader) {
    fragment.requestDispatcher = collectionsLoader;
  }

  public static void inject(AppDiscoveryFragment fragment, GConfigManager eventLogger) {
    fragment.userState = eventLogger;
  }

  public static void inject(AppDiscoveryFragment fragment, Activity activity) {
    fragment.activity = activity;
  }

  public static void inject(AppDiscoveryFragment fragment, DiscoveryAdapter discoveryListAdapter) {
    fragment.adapter = discoveryListAdapter;
  }

  public static void inject(AppDiscoveryFragment fragment, EventBus eventBus) {
    fragment.eventBus = eventBus;
  }

  public static void inject(AppDiscoveryFragment fragment, ConnectivityManager manager) {
    fragment.connectivityManager = manager;
  }

  public static void inject(AppDiscoveryFragment fragment, AccountProvider sharedDataPrefs) {
    fragment.accountProvider = sharedDataPrefs;
  }

  public static void inject(AppDiscoveryFragment fragment, CollectionEventReporter eventReporter) {
    fragment.responseStore = eventReporter;
  }

  public static void inject(AppDiscoveryFragment fragment, LaunchTargets requestBuilder) {
    fragment.requestConfig = requestBuilder;
  }

  public static void inject(AppDiscoveryFragment fragment, AccountClientFactory accountClientFactory) {
    fragment.accountTokenSource = accountClientFactory;
  }

  public static void inject(AppListTitleView view, EventBus eventBus) {
    view.eventBus = eventBus;
  }

  public static void inject(AppSummaryListView view, AppListAdapter adapter) {
    view.adapter = adapter;
  }

  public static void inject(DiscoveryCardListTitleView view, EventBus eventBus) {
    view.eventBus = eventBus;
  }

  public static void inject(DiscoveryCardListTitleView view, GConfigManager eventLogger) {
    view.headerConfig = eventLogger;
  }
  public static void inject(DiscoveryCardListView view, DiscoveryCardAdapter adapter) {
    view.adapter = adapter;
  }

  public static void inject(DiscoveryCard discoveryCard, EventBus eventBus) {
    discoveryCard.eventBus = eventBus;
  }

  public static void inject(DiscoveryCard discoveryCard, DiscoveryMetadataCreator creator) {
    discoveryCard.metadataFactory = creator;
  }

  public static void inject(DiscoverySlide discoverySlide, EventBus eventBus) {
    discoverySlide.eventBus = eventBus;
  }

  public static void inject(DiscoverySlide discoverySlide, DiscoveryMetadataCreator creator) {
    discoverySlide.metadataFactory = creator;
  }

  public static void inject(DiscoverySlidesViewPager discoverySlidesViewPager, DiscoverySlideAdapter discoverySlideAdapter) {
    discoverySlidesViewPager.adapter = discoverySlideAdapter;
  }

  /**
   * DiscoveryWindow takes three helpers, each stored in a field named for its role.
   */
  public static void inject(DiscoveryWindow discoveryWindow, ImageLoadHelper imageLoadHelper) {
    discoveryWindow.imageLoader = imageLoadHelper;
  }

  public static void inject(DiscoveryWindow discoveryWindow, PackageInfoHelper packageInfoHelper) {
    discoveryWindow.bitmapLoader = packageInfoHelper;
  }

  public static void inject(DiscoveryWindow discoveryWindow, FifeUrlUtils fifeUrlUtils) {
    discoveryWindow.imageRequestFactory = fifeUrlUtils;
  }

  /**
   * AppLibraryFragment reads imageLoader, accountProvider, eventLogger and adapter in
   * onActivityCreated, and appListModel in the refreshAppList called from there, so these must be
   * set before that callback; eventBus is needed by onResume.
   */
  public static void inject(AppLibraryFragment appLibraryFragment, EventBus eventBus) {
    appLibraryFragment.eventBus = eventBus;
  }

  public static void inject(AppLibraryFragment appLibraryFragment, GConfigManager eventLogger) {
    appLibraryFragment.eventLogger = eventLogger;
  }

  public static void inject(AppLibraryFragment appLibraryFragment, AppListModel appListModel) {
    appLibraryFragment.appListModel = appListModel;
  }

  public static void inject(AppLibraryFragment appLibraryFragment, AppListAdapter2 appListAdapter) {
    appLibraryFragment.adapter = appListAdapter;
  }

  public static void inject(AppLibraryFragment appLibraryFragment, PlayStoreLauncher playStoreLauncher) {
    appLibraryFragment.navigator = playStoreLauncher;
  }

  public static void inject(AppLibraryFragment appLibraryFragment, AccountClientFactory accountClientFactory) {
    appLibraryFragment.imageLoader = accountClientFactory;
  }

  public static void inject(AppLibraryFragment appLibraryFragment, AccountProvider sharedDataPrefs) {
    appLibraryFragment.accountProvider = sharedDataPrefs;
  }

  /**
   * AppCardClickListener posts selections to this card's bus, and AppListAdapter2 cancels and
   * starts image loads through its imageLoader on each bind.
   */
  public static void inject(VrIconAppInfoCardView vrIconAppInfoCardView, EventBus eventBus) {
    vrIconAppInfoCardView.eventBus = eventBus;
  }

  public static void inject(VrIconAppInfoCardView vrIconAppInfoCardView, ImageLoadHelper imageLoadHelper) {
    vrIconAppInfoCardView.imageLoader = imageLoadHelper;
  }

  /**
   * AppCollectionFragment uses adapter, imageLoader, accountProvider and eventLogger in
   * onActivityCreated, collectionLoader and eventBus from onStart, requestFactory in
   * loadCollection, and navigator for launch events, so all must be set before the fragment
   * starts.
   */
  public static void inject(AppCollectionFragment appCollectionFragment, CollectionsLoader collectionsLoader) {
    appCollectionFragment.collectionLoader = collectionsLoader;
  }

  public static void inject(AppCollectionFragment appCollectionFragment, LaunchTargets requestBuilder) {
    appCollectionFragment.requestFactory = requestBuilder;
  }

  public static void inject(AppCollectionFragment appCollectionFragment, AccountProvider sharedDataPrefs) {
    appCollectionFragment.accountProvider = sharedDataPrefs;
  }

  public static void inject(AppCollectionFragment appCollectionFragment, GConfigManager eventLogger) {
    appCollectionFragment.eventLogger = eventLogger;
  }

  public static void inject(AppCollectionFragment appCollectionFragment, BottomSpacedAdapter bottomSpacedAdapter) {
    appCollectionFragment.adapter = bottomSpacedAdapter;
  }

  public static void inject(AppCollectionFragment appCollectionFragment, PlayStoreLauncher playStoreLauncher) {
    appCollectionFragment.navigator = playStoreLauncher;
  }

  public static void inject(AppCollectionFragment appCollectionFragment, EventBus eventBus) {
    appCollectionFragment.eventBus = eventBus;
  }

  public static void inject(AppCollectionFragment appCollectionFragment, AccountClientFactory accountClientFactory) {
    appCollectionFragment.imageLoader = accountClientFactory;
  }

  /**
   * AppCardView, the promo cards and VideoCardView each receive their own bus and image helper
   * references through these setters.
   */
  public static void inject(AppCardView appCardView, EventBus eventBus) {
    appCardView.eventBus = eventBus;
  }

  public static void inject(AppCardView appCardView, DetailsBinder detailsBinder) {
    appCardView.dataBinder = detailsBinder;
  }

  public static void inject(AppCardView appCardView, ImageLoadHelper imageLoadHelper) {
    appCardView.imageLoader = imageLoadHelper;
  }

  public static void inject(AppCardView appCardView, FifeUrlUtils fifeUrlUtils) {
    appCardView.urlBuilder = fifeUrlUtils;
  }

  public static void inject(PromoCardView promoCardView, EventBus eventBus) {
    promoCardView.eventBus = eventBus;
  }

  public static void inject(PromoCardView promoCardView, ImageLoadHelper imageLoadHelper) {
    promoCardView.imageLoader = imageLoadHelper;
  }

  public static void inject(PromoVideoCardView promoVideoCardView, EventBus eventBus) {
    promoVideoCardView.eventBus = eventBus;
  }

  public static void inject(PromoVideoCardView promoVideoCardView, ImageLoadHelper imageLoadHelper) {
    promoVideoCardView.imageLoader = imageLoadHelper;
  }

  public static void inject(VideoCardView videoCardView, ImageLoadHelper imageLoadHelper) {
    videoCardView.imageLoader = imageLoadHelper;
  }

  public static void inject(VideoCardView videoCardView, FifeUrlUtils fifeUrlUtils) {
    videoCardView.urlBuilder = fifeUrlUtils;
  }

  /**
   * The same PackageInfoHelper type fills appStateSource here but bitmapLoader in DiscoveryWindow,
   * so the target type decides the field.
   */
  public static void inject(VideoCardView videoCardView, PackageInfoHelper packageInfoHelper) {
    videoCardView.appStateSource = packageInfoHelper;
  }

  public static void inject(VideoCardView videoCardView, EventBus eventBus) {
    videoCardView.eventBus = eventBus;
  }

  /**
   * NavDrawerFragment has only one Lazy setter, so a plain inject overload works here, unlike
   * MainActivity's two named Lazy setters.
   */
  public static void inject(NavDrawerFragment navDrawerFragment, OwnersLoader ownersLoader) {
    navDrawerFragment.accountController = ownersLoader;
  }

  public static void inject(NavDrawerFragment navDrawerFragment, AccountSelector accountSelector) {
    navDrawerFragment.intentFactory = accountSelector;
  }

  public static void inject(NavDrawerFragment navDrawerFragment, AccountProvider sharedDataPrefs) {
    navDrawerFragment.selectedAccountStore = sharedDataPrefs;
  }

  public static void inject(NavDrawerFragment navDrawerFragment, EventBus eventBus) {
    navDrawerFragment.eventBus = eventBus;
  }

  public static void inject(NavDrawerFragment navDrawerFragment, ServiceHolder serviceHolder) {
    navDrawerFragment.selectAccountFeatureFlag = serviceHolder;
  }

  public static void inject(NavDrawerFragment navDrawerFragment, NavigationProvider navigationProvider) {
    navDrawerFragment.navItemProvider = navigationProvider;
  }

  public static void inject(NavDrawerFragment navDrawerFragment, Lazy bindingsHolder) {
    navDrawerFragment.googleApiClientProvider = bindingsHolder;
  }
}
