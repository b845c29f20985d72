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

import java.lang.reflect.Field;
import java.util.ArrayList;
import javax.inject.Provider;

/**
 * Static helpers plus one setter per injected field; each setter assigns its argument as is, with
 * no null check.
 */
public class FieldInjector implements Provider, EventHandler {

  /**
   * Cached answer; once set, checkIsEmulator returns it without querying Build again.
   */
  public static Boolean isEmulator;
  /**
   * Cached failure; once set, every later call rethrows the same exception.
   */
  public static Exception emulatorQueryException;

  /**
   * Decides once and caches either the result or the exception, so a failed query is never
   * retried.
   */
  public static boolean checkIsEmulator() throws Exception {
    if (isEmulator != null) {
      return isEmulator;
    }

    if (emulatorQueryException != null) {
      throw emulatorQueryException;
    }

    try {
      // Build.VERSION.SDK is a string, so it is parsed before comparing with FROYO.
      if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO) {
        isEmulator = "sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT);
      } else {
        // Build.HARDWARE is read by reflection, so only releases from FROYO on take this branch.
        Class buildClass = Class.forName("android.os.Build");
        Field fieldHardware = buildClass.getField("HARDWARE");
        fieldHardware.setAccessible(true);
        String hardware = (String) fieldHardware.get(buildClass);
        // Only these two hardware names count as an emulator; every other value gives false.
        isEmulator = "goldfish".equals(hardware) || "ranchu".equals(hardware);
      }
    } catch (Exception e) {
      // Stored before rethrowing so the same exception reaches every later caller.
      emulatorQueryException = e;
      throw e;
    }

    return isEmulator;
  }

  /**
   * Never throws; any failure is logged and reported as false.
   */
  public static boolean isEmulator() {
    try {
      return checkIsEmulator();
    } catch (Exception e) {
      // Logs on every call after a failure, because the cached exception is rethrown each time.
      Log.w("IsEmulator", "Could not determine if emulator.  Assuming false.", e);
      return false;
    }
  }

  public static void noOp() {
    // No-op
  }

  public static BuildFlag getEnvironment() {
    // Always PRODUCTION; no other BuildFlag is returned here.
    return BuildFlag.PRODUCTION;
  }

  /**
   * Walks the base-context chain until a BaseActivity is found.
   */
  public static ActivityComponent getActivityComponent(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof BaseActivity) {
        return ((BaseActivity) context).getActivityComponent();
      }
      // The loop stops at the first context that is not a ContextWrapper, which ends in the
      // exception below.
      context = ((ContextWrapper) context).getBaseContext();
    }
    throw new IllegalArgumentException("Context is not descended from a DaggerActivity.");
  }

  /**
   * Same walk as getActivityComponent, but looking for an AppApplication.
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
    // Always throws; NoSuchMethodError is an Error, so a catch of Exception does not stop it.
    throw new NoSuchMethodError();
  }

  public static EventBus getEventBus() {
    return EventBus.getDefault();
  }

  /**
   * Keeps array order; an empty array gives an empty list and a null array throws
   * NullPointerException.
   */
  public static ArrayList<String> enumNames(Enum[] e) {
    ArrayList<String> list = new ArrayList<>();
    for (Enum anEnum : e) {
      list.add(anEnum.name());
    }
    return list;
  }

  /**
   * Returns the outermost RpcException in the cause chain, or null when the chain has none or the
   * input is null.
   */
  @Nullable
  public static RpcException findCauseOfType(@Nullable Throwable cause) {
    while (cause != null) {
      if (cause instanceof RpcException) {
        return (RpcException) cause;
      }
      cause = cause.getCause();
    }
    return null;
  }

  @Override
  public void handleEvent(@NonNull Object event) {
    // NO-OP
  }

  /**
   * EmailOptInFragment setters; field names and parameter types need not match, and the argument
   * is stored unchanged.
   */
  public static void injectPresenter(EmailOptInFragment fragment, NotificationPreferences notificationPreferences) {
    fragment.presenter = notificationPreferences;
  }

  public static void injectPreferences(EmailOptInFragment fragment, SharedDataPrefs sharedDataPrefs) {
    fragment.preferences = sharedDataPrefs;
  }

  public static void injectAnalytics(EmailOptInFragment fragment, AccountClientFactory accountClientFactory) {
    fragment.analytics = accountClientFactory;
  }

  /**
   * MainActivity setters. injectEventBus and injectLaunchIntent are overloaded by target type, so
   * the static type picks the overload.
   */
  public static void injectAccountManager(MainActivity mainActivity, SharedDataPrefs sharedDataPrefs) {
    mainActivity.accountManager = sharedDataPrefs;
  }

  public static void injectEventBus(MainActivity mainActivity, EventBus bus) {
    mainActivity.eventBus = bus;
  }

  public static void injectFeedbackLauncher(MainActivity mainActivity, FeedbackController feedbackController) {
    mainActivity.feedbackLauncher = feedbackController;
  }

  public static void injectFeatureFlags(MainActivity mainActivity, ChannelState channelState) {
    mainActivity.featureFlags = channelState;
  }

  public static void injectApiEndpointProvider(MainActivity mainActivity, Lazy bindingsHolder) {
    mainActivity.apiEndpointProvider = bindingsHolder;
  }

  public static void injectWelcomeEndpointProvider(MainActivity mainActivity, Lazy bindingsHolder) {
    mainActivity.welcomeEndpointProvider = bindingsHolder;
  }

  public static void injectSettings(MainActivity mainActivity, EventLogger eventLogger) {
    mainActivity.settings = eventLogger;
  }

  public static void injectAccountTracker(MainActivity mainActivity, NotificationRegistrar notificationRegistrar) {
    mainActivity.accountTracker = notificationRegistrar;
  }

  /**
   * The four Intent setters share one parameter type, so only the method name says which field
   * gets the Intent.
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

  public static void injectContextProvider(MainActivity mainActivity, DaydreamLauncher2 launchHelper) {
    mainActivity.contextProvider = launchHelper;
  }

  public static void injectEventRecorder(MainActivity mainActivity, NotificationPreferences notificationPreferences) {
    mainActivity.eventRecorder = notificationPreferences;
  }

  public static void injectClearcutLogger(MainActivity mainActivity, AccountClientFactory accountClientFactory) {
    mainActivity.clearcutLogger = accountClientFactory;
  }

  public static void injectIntentChecker(MainActivity mainActivity, AccountIntentHandler accountIntentHandler) {
    mainActivity.intentChecker = accountIntentHandler;
  }

  public static void injectPreferenceStore(MainActivity mainActivity, ServiceHolder serviceHolder) {
    mainActivity.preferenceStore = serviceHolder;
  }

  public static void injectLockStateProvider(MainActivity mainActivity, RetailDemoRestrictions control) {
    mainActivity.lockStateProvider = control;
  }

  public static void injectSessionManager(MainActivity mainActivity, DeviceParamsProvider deviceParamsProvider) {
    mainActivity.sessionManager = deviceParamsProvider;
  }

  public static void injectAccountPreferences(MainActivity mainActivity, CachedRpcFactory cachedRpcFactory) {
    mainActivity.accountPreferences = cachedRpcFactory;
  }

  /**
   * StartFeedbackActivity setters.
   */
  public static void injectFeedbackController(StartFeedbackActivity activity, FeedbackController feedbackController) {
    activity.feedbackController = feedbackController;
  }

  public static void injectChannelState(StartFeedbackActivity activity, ChannelState channelState) {
    activity.channelState = channelState;
  }

  public static void injectSharedPrefs(StartFeedbackActivity activity, SharedDataPrefs sharedDataPrefs) {
    activity.sharedPrefs = sharedDataPrefs;
  }

  /**
   * StartLauncherActivity setters.
   */
  public static void injectLauncher(StartLauncherActivity activity, DaydreamLauncher2 launchHelper) {
    activity.launcher = launchHelper;
  }

  /**
   * Overloads the MainActivity version; the target type decides which field is written.
   */
  public static void injectLaunchIntent(StartLauncherActivity activity, Intent launchIntent) {
    activity.launchIntent = launchIntent;
  }
  /**
   * AppDiscoveryFragment setters.
   */
  public static void injectLinkOpener(AppDiscoveryFragment fragment, PlayStoreLauncher playStoreLauncher) {
    fragment.linkOpener = playStoreLauncher;
  }

  public static void injectLoader(AppDiscoveryFragment fragment, DiscoveryService discoveryService) {
    fragment.loader = discoveryService;
  }

  public static void injectRequestDispatcher(AppDiscoveryFragment fragment, CollectionsLoader collectionsLoader) {
    fragment.requestDispatcher = collectionsLoader;
  }

  public static void injectUserState(AppDiscoveryFragment fragment, EventLogger eventLogger) {
    fragment.userState = eventLogger;
  }

  public static void injectActivity(AppDiscoveryFragment fragment, Activity activity) {
    fragment.activity = activity;
  }

  public static void injectAdapter(AppDiscoveryFragment fragment, DiscoveryListAdapter discoveryListAdapter) {
    fragment.adapter = discoveryListAdapter;
  }

  public static void injectEventBus(AppDiscoveryFragment fragment, EventBus eventBus) {
    fragment.eventBus = eventBus;
  }

  public static void injectConnectivityManager(AppDiscoveryFragment fragment, ConnectivityManager manager) {
    fragment.connectivityManager = manager;
  }

  public static void injectAccountProvider(AppDiscoveryFragment fragment, SharedDataPrefs sharedDataPrefs) {
    fragment.accountProvider = sharedDataPrefs;
  }

  public static void injectResponseStore(AppDiscoveryFragment fragment, CollectionEventReporter eventReporter) {
    fragment.responseStore = eventReporter;
  }

  public static void injectRequestConfig(AppDiscoveryFragment fragment, RequestBuilder requestBuilder) {
    fragment.requestConfig = requestBuilder;
  }

  public static void injectAccountTokenSource(AppDiscoveryFragment fragment, AccountClientFactory accountClientFactory) {
    fragment.accountTokenSource = accountClientFactory;
  }

  /**
   * Setters for the discovery views and cards.
   */
  public static void injectEventBus(AppListTitleView view, EventBus eventBus) {
    view.eventBus = eventBus;
  }

  public static void injectAdapter(AppSummaryListView view, AppListAdapter adapter) {
    view.adapter = adapter;
  }

  public static void injectEventBus(DiscoveryCardListTitleView view, EventBus eventBus) {
    view.eventBus = eventBus;
  }

  public static void injectHeaderConfig(DiscoveryCardListTitleView view, EventLogger eventLogger) {
    view.headerConfig = eventLogger;
  }
  public static void injectAdapter(DiscoveryCardListView view, DiscoveryCardAdapter adapter) {
    view.adapter = adapter;
  }

  public static void injectEventBus(DiscoveryCard discoveryCard, EventBus eventBus) {
    discoveryCard.eventBus = eventBus;
  }

  public static void injectMetadataFactory(DiscoveryCard discoveryCard, DiscoveryMetadataCreator creator) {
    discoveryCard.metadataFactory = creator;
  }

  public static void injectEventBus(DiscoverySlide discoverySlide, EventBus eventBus) {
    discoverySlide.eventBus = eventBus;
  }

  public static void injectMetadataFactory(DiscoverySlide discoverySlide, DiscoveryMetadataCreator creator) {
    discoverySlide.metadataFactory = creator;
  }

  public static void injectAdapter(DiscoverySlidesViewPager discoverySlidesViewPager, DiscoverySlideAdapter discoverySlideAdapter) {
    discoverySlidesViewPager.adapter = discoverySlideAdapter;
  }

  public static void injectImageLoader(DiscoveryWindow discoveryWindow, ImageLoadHelper imageLoadHelper) {
    discoveryWindow.imageLoader = imageLoadHelper;
  }

  public static void injectBitmapLoader(DiscoveryWindow discoveryWindow, PackageInfoHelper packageInfoHelper) {
    discoveryWindow.bitmapLoader = packageInfoHelper;
  }

  public static void injectImageRequestFactory(DiscoveryWindow discoveryWindow, FifeUrlUtils fifeUrlUtils) {
    discoveryWindow.imageRequestFactory = fifeUrlUtils;
  }

  /**
   * Fields read in AppLibraryFragment.onActivityCreated; imageLoader and accountProvider must be
   * set before it runs.
   */
  public static void injectEventBus(AppLibraryFragment appLibraryFragment, EventBus eventBus) {
    appLibraryFragment.eventBus = eventBus;
  }

  public static void injectEventLogger(AppLibraryFragment appLibraryFragment, EventLogger eventLogger) {
    appLibraryFragment.eventLogger = eventLogger;
  }

  public static void injectAppListModel(AppLibraryFragment appLibraryFragment, AppListModel appListModel) {
    appLibraryFragment.appListModel = appListModel;
  }

  public static void injectAdapter(AppLibraryFragment appLibraryFragment, AppListAdapter2 appListAdapter) {
    appLibraryFragment.adapter = appListAdapter;
  }

  public static void injectNavigator(AppLibraryFragment appLibraryFragment, PlayStoreLauncher playStoreLauncher) {
    appLibraryFragment.navigator = playStoreLauncher;
  }

  public static void injectImageLoader(AppLibraryFragment appLibraryFragment, AccountClientFactory accountClientFactory) {
    appLibraryFragment.imageLoader = accountClientFactory;
  }

  public static void injectAccountProvider(AppLibraryFragment appLibraryFragment, SharedDataPrefs sharedDataPrefs) {
    appLibraryFragment.accountProvider = sharedDataPrefs;
  }

  /**
   * eventBus is used by AppCardClickListener, and imageLoader by AppListAdapter2.onBindViewHolder.
   */
  public static void injectEventBus(VrIconAppInfoCardView vrIconAppInfoCardView, EventBus eventBus) {
    vrIconAppInfoCardView.eventBus = eventBus;
  }

  public static void injectImageLoader(VrIconAppInfoCardView vrIconAppInfoCardView, ImageLoadHelper imageLoadHelper) {
    vrIconAppInfoCardView.imageLoader = imageLoadHelper;
  }

  /**
   * AppCollectionFragment setters; all must be set before onActivityCreated, which uses them
   * directly.
   */
  public static void injectCollectionLoader(AppCollectionFragment appCollectionFragment, CollectionsLoader collectionsLoader) {
    appCollectionFragment.collectionLoader = collectionsLoader;
  }

  public static void injectRequestFactory(AppCollectionFragment appCollectionFragment, RequestBuilder requestBuilder) {
    appCollectionFragment.requestFactory = requestBuilder;
  }

  public static void injectAccountProvider(AppCollectionFragment appCollectionFragment, SharedDataPrefs sharedDataPrefs) {
    appCollectionFragment.accountProvider = sharedDataPrefs;
  }

  public static void injectEventLogger(AppCollectionFragment appCollectionFragment, EventLogger eventLogger) {
    appCollectionFragment.eventLogger = eventLogger;
  }

  public static void injectAdapter(AppCollectionFragment appCollectionFragment, BottomSpacedAdapter bottomSpacedAdapter) {
    appCollectionFragment.adapter = bottomSpacedAdapter;
  }

  public static void injectNavigator(AppCollectionFragment appCollectionFragment, PlayStoreLauncher playStoreLauncher) {
    appCollectionFragment.navigator = playStoreLauncher;
  }

  public static void injectEventBus(AppCollectionFragment appCollectionFragment, EventBus eventBus) {
    appCollectionFragment.eventBus = eventBus;
  }

  public static void injectImageLoader(AppCollectionFragment appCollectionFragment, AccountClientFactory accountClientFactory) {
    appCollectionFragment.imageLoader = accountClientFactory;
  }

  /**
   * Setters for the shared card views.
   */
  public static void injectEventBus(AppCardView appCardView, EventBus eventBus) {
    appCardView.eventBus = eventBus;
  }

  public static void injectDataBinder(AppCardView appCardView, DetailsBinder detailsBinder) {
    appCardView.dataBinder = detailsBinder;
  }

  public static void injectImageLoader(AppCardView appCardView, ImageLoadHelper imageLoadHelper) {
    appCardView.imageLoader = imageLoadHelper;
  }

  public static void injectUrlBuilder(AppCardView appCardView, FifeUrlUtils fifeUrlUtils) {
    appCardView.urlBuilder = fifeUrlUtils;
  }

  public static void injectEventBus(PromoCardView promoCardView, EventBus eventBus) {
    promoCardView.eventBus = eventBus;
  }

  public static void injectImageLoader(PromoCardView promoCardView, ImageLoadHelper imageLoadHelper) {
    promoCardView.imageLoader = imageLoadHelper;
  }

  public static void injectEventBus(PromoVideoCardView promoVideoCardView, EventBus eventBus) {
    promoVideoCardView.eventBus = eventBus;
  }

  public static void injectImageLoader(PromoVideoCardView promoVideoCardView, ImageLoadHelper imageLoadHelper) {
    promoVideoCardView.imageLoader = imageLoadHelper;
  }

  public static void injectImageLoader(VideoCardView videoCardView, ImageLoadHelper imageLoadHelper) {
    videoCardView.imageLoader = imageLoadHelper;
  }

  public static void injectUrlBuilder(VideoCardView videoCardView, FifeUrlUtils fifeUrlUtils) {
    videoCardView.urlBuilder = fifeUrlUtils;
  }

  public static void injectAppStateSource(VideoCardView videoCardView, PackageInfoHelper packageInfoHelper) {
    videoCardView.appStateSource = packageInfoHelper;
  }

  public static void injectEventBus(VideoCardView videoCardView, EventBus eventBus) {
    videoCardView.eventBus = eventBus;
  }

  /**
   * NavDrawerFragment setters.
   */
  public static void injectAccountController(NavDrawerFragment navDrawerFragment, OwnersLoader ownersLoader) {
    navDrawerFragment.accountController = ownersLoader;
  }

  public static void injectIntentFactory(NavDrawerFragment navDrawerFragment, AccountSelector accountSelector) {
    navDrawerFragment.intentFactory = accountSelector;
  }

  public static void injectSelectedAccountStore(NavDrawerFragment navDrawerFragment, SharedDataPrefs sharedDataPrefs) {
    navDrawerFragment.selectedAccountStore = sharedDataPrefs;
  }

  public static void injectEventBus(NavDrawerFragment navDrawerFragment, EventBus eventBus) {
    navDrawerFragment.eventBus = eventBus;
  }

  public static void injectFeatureFlags(NavDrawerFragment navDrawerFragment, ServiceHolder serviceHolder) {
    navDrawerFragment.featureFlags = serviceHolder;
  }

  public static void injectNavItemProvider(NavDrawerFragment navDrawerFragment, NavigationProvider navigationProvider) {
    navDrawerFragment.navItemProvider = navigationProvider;
  }

  public static void injectGoogleApiClientProvider(NavDrawerFragment navDrawerFragment, Lazy bindingsHolder) {
    navDrawerFragment.googleApiClientProvider = bindingsHolder;
  }
}
