package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.UiModeManager;
import android.content.Context;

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
import com.google.android.apps.vr.home.common.tos.TosActivity;
import com.google.android.apps.vr.home.notifications.ActionButtonActivity;
import com.google.android.apps.vr.home.settings.AboutActivity;
import com.google.android.apps.vr.home.settings.DaydreamUpdatesSettingsActivity;
import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;
import com.google.android.apps.vr.home.settings.MainSettingsActivity;
import com.google.android.apps.vr.home.settings.MoreSettingsActivity;
import com.google.android.apps.vr.home.setup.WelcomeActivity;
import com.google.android.apps.vr.home.setup.checklist.ChecklistActivity;
import com.google.android.apps.vr.home.setup.connectivity.ConnectivitySetupActivity;
import com.google.android.apps.vr.home.setup.fop.FopSetupView;
import com.google.android.apps.vr.home.setup.handedness.SelectHandednessView;
import com.google.android.apps.vr.home.setup.health.GlifHealthAndSafetyView;
import com.google.android.apps.vr.home.setup.newsletter.NewsletterView;
import com.google.android.apps.vr.home.setup.pin.PinSetupView;
import com.google.android.apps.vr.home.setup.pin.SetPinActivity;
import com.google.android.apps.vr.home.setup.start.CheckingAccountInfoView;
import com.google.android.apps.vr.home.setup.start.GlifGettingStartedView;
import com.google.android.apps.vr.home.setup.welcome.WelcomeDownloadView;
import com.google.android.apps.vr.home.vroobe.StartWelcomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

/**
 * Activity-level component that builds every dependency for the activities, views and setup
 * screens it injects. The factory methods below create new objects on every call. Only
 * vrClientProvider keeps a single instance; the appModule providers cache or not as appModule set
 * them up.
 */
final class ActivityComponentImpl implements ActivityComponent, ChecklistActivityInjector, WelcomeActivityInjector {
  public final ActivityModule appModule;
  public final ParentComponent activityScope;
  private final ActivityModule2 factoryRoot;
  private Provider activityProvider;
  private Provider vrClientFactory;
  private Provider vrClientProvider;
  private Provider activityHolderProvider;
  private Provider welcomeManagerProvider;

  ActivityComponentImpl(ActivityModule appModule, ParentComponent activityScope, ActivityModule2 factoryRoot) {
    this.appModule = appModule;
    this.activityScope = activityScope;
    this.factoryRoot = factoryRoot;
    // Activity-bound objects below get the activity from activityScope, either through this
    // provider or through ActivityScopeProvider.provideActivity.
    this.activityProvider = new ActivityScopeProvider(activityScope);
    Provider eligibilityCheckerProvider = this.appModule.eligibilityCheckerProvider;
    // vrClientFactory builds a new client on each get. Wrapping it in DoubleCheck.provider makes
    // vrClientProvider return the first instance for the life of this component, so injection must
    // go through vrClientProvider.
    this.vrClientFactory = new BillingClientProvider(this.activityProvider, eligibilityCheckerProvider);
    this.vrClientProvider = DoubleCheck.provider(this.vrClientFactory);
    // welcomeManagerProvider takes the same five inputs as welcomeManager(), but as providers, so
    // MainActivity can put off building it behind a Lazy. When WelcomeManager gains a dependency,
    // both places need it.
    this.activityHolderProvider = new ActivityHolderFactory(this.activityProvider);
    this.welcomeManagerProvider = new WelcomeManagerFactory(this.activityHolderProvider, this.appModule.sharedPrefsProvider, this.appModule.deviceStateProvider, this.appModule.eligibilityCheckerProvider, this.appModule.clientApiProvider);
  }

  private final SettingsStore settingsStore() {
    return new SettingsStore(this.appModule.settingsSource());
  }

  private final TrustedAppExtras trustedAppExtras() {
    return new TrustedAppExtras(this.appModule.context(), ((EligibilityChecker)this.appModule.eligibilityCheckerProvider.get()));
  }

  /**
   * Each call builds a new AppLauncher with its own SettingsStore and TrustedAppExtras, so every
   * caller gets separate instances.
   */
  final AppLauncher appLauncher() {
    return new AppLauncher(this.appModule.context(), this.appModule.stepHelper(), this.settingsStore(), this.trustedAppExtras());
  }

  /**
   * Each call also builds a fresh AppLauncher, so every DiscoveryMetadataCreator has its own
   * launcher.
   */
  private final DiscoveryMetadataCreator discoveryMetadataCreator() {
    return new DiscoveryMetadataCreator(this.appModule.context(), (EligibilityChecker)this.appModule.eligibilityCheckerProvider.get(), this.appLauncher());
  }

  final DetailsBinder detailsBinder() {
    return new DetailsBinder(this.appModule.context(), new AppCardInfoFormatter(this.appModule.context()), this.discoveryMetadataCreator());
  }

  private final ImageLoadHelper imageLoadHelper() {
    // Throws NullPointerException with this message if the fragment host for the activity is null,
    // before ImageLoadHelper is built.
    return new ImageLoadHelper(Preconditions.checkNotNull(AppInjectors.provideFragmentHost(ActivityScopeProvider.provideActivity(this.activityScope)), "Cannot return null from a non-@Nullable @Provides method"));
  }

  final MediaInfoBinder mediaInfoBinder() {
    // A null CompactDecimalFormat fails here with NullPointerException, not later inside the
    // binder.
    return new MediaInfoBinder(this.appModule.context(), Preconditions.checkNotNull(AppModule.provideCompactDecimalFormat(this.appModule.context()), "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * The card binder and the description binder each get their own DiscoveryMetadataCreator (two
   * calls, two instances). Every binderRegistry() call builds a whole new set.
   */
  final BinderRegistry binderRegistry() {
    DetailsBinder detailsBinder = this.detailsBinder();
    MediaInfoBinder mediaInfoBinder = this.mediaInfoBinder();
    Context context = this.appModule.context();
    DiscoveryMetadataCreator cardMetadataCreator = this.discoveryMetadataCreator();
    CardBinder2 cardBinder = new CardBinder2(context, cardMetadataCreator);
    this.appModule.context();
    DiscoveryMetadataCreator descriptionMetadataCreator = this.discoveryMetadataCreator();
    DescriptionBinder descriptionBinder = new DescriptionBinder(descriptionMetadataCreator);
    return new BinderRegistry(detailsBinder, mediaInfoBinder, cardBinder, descriptionBinder);
  }

  private final WelcomeManager welcomeManager() {
    // Fields are set through SetupViewInjector, not a constructor; the five inputs match
    // welcomeManagerProvider's. Every call returns a new WelcomeManager.
    WelcomeManager welcomeManager = new WelcomeManager();
    SetupViewInjector.inject(welcomeManager, ActivityHolderFactory.provideHolder(ActivityScopeProvider.provideActivity(this.activityScope)));
    SetupViewInjector.inject(welcomeManager, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(welcomeManager, ((DeviceState)this.appModule.deviceStateProvider.get()));
    SetupViewInjector.inject(welcomeManager, ((EligibilityChecker)this.appModule.eligibilityCheckerProvider.get()));
    SetupViewInjector.inject(welcomeManager, ((ClientApi)this.appModule.clientApiProvider.get()));
    return welcomeManager;
  }

  final AccountSelector accountSelector() {
    return new AccountSelector(this.appModule.context(), ((ServiceHolder)this.appModule.serviceHolderProvider.get()), ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
  }

  private final AccountIntentHandler accountIntentHandler() {
    return new AccountIntentHandler(((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
  }

  final NotificationPreferences notificationPreferences() {
    return new NotificationPreferences(this.appModule.deviceInfo(), ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()), ((ServiceHolder)this.appModule.serviceHolderProvider.get()));
  }

  private final AudioFocusManager audioFocusManager() {
    return new AudioFocusManager(this.appModule.context());
  }

  private final CachedRpcFactory cachedRpcFactory() {
    return new CachedRpcFactory(((ClientApi)this.appModule.clientApiProvider.get()), this.appModule.context(), this.appModule.rpcConfig());
  }

  @Override
  public final void inject(AboutActivity aboutActivity) {
    ClearcutEventBuilder.inject(aboutActivity, ((EligibilityChecker)this.appModule.eligibilityCheckerProvider.get()));
    ClearcutEventBuilder.inject(aboutActivity, ((DeviceState)this.appModule.deviceStateProvider.get()));
    ClearcutEventBuilder.inject(aboutActivity, ProvideDeveloperSettingsFactory.provideDeveloperSettingsIntent(this.appModule.context()));
    ClearcutEventBuilder.inject(aboutActivity, ((UiModeManager)this.appModule.uiModeManagerProvider.get()));
  }

  @Override
  public final void inject(ActionButtonActivity actionButtonActivity) {
    AppInjectors.inject(actionButtonActivity, dov.b(((ExecutorService)this.appModule.executorServiceProvider.get())));
    AppInjectors.inject(actionButtonActivity, ((ChimeNotificationSender)this.appModule.notificationClientProvider.get()));
    AppInjectors.inject(actionButtonActivity, this.appModule.vrCoreClient());
  }

  @Override
  public final void inject(AppCardView appCardView) {
    FieldInjector.inject(appCardView, ((EventBus)this.appModule.eventBusProvider.get()));
    FieldInjector.inject(appCardView, this.detailsBinder());
    FieldInjector.inject(appCardView, this.imageLoadHelper());
    FieldInjector.inject(appCardView, new IconResolver());
  }

  @Override
  public final void inject(AppListTitleView appListTitleView) {
    FieldInjector.inject(appListTitleView, ((EventBus)this.appModule.eventBusProvider.get()));
  }

  @Override
  public final void inject(AppSummaryListView appSummaryListView) {
    FieldInjector.inject(appSummaryListView, new AppListAdapter(new ListItemComparator(), this.binderRegistry()));
  }

  @Override
  public final void inject(CheckingAccountInfoView checkingAccountInfoView) {
    SetupViewInjector.inject(checkingAccountInfoView, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(checkingAccountInfoView, ((EventBus)this.appModule.eventBusProvider.get()));
    SetupViewInjector.inject(checkingAccountInfoView, this.appModule.vrCoreClient());
    SetupViewInjector.inject(checkingAccountInfoView, ((ClientApi)this.appModule.clientApiProvider.get()));
  }

  @Override
  public final void inject(ChecklistActivity checklistActivity) {
    // The exit, network-fallback and pin-setup intents must be non-null, or injection stops with
    // NullPointerException. The launcher and main-activity intents below are assigned as returned.
    checklistActivity.exitIntent = Preconditions.checkNotNull(AppModule.provideExitIntent(this.appModule.context(), this.appModule.stepHelper()), "Cannot return null from a non-@Nullable @Provides method");
    checklistActivity.networkFallbackIntent = Preconditions.checkNotNull(AppModule.provideNetworkFallbackIntent(this.appModule.context()), "Cannot return null from a non-@Nullable @Provides method");
    checklistActivity.pinSetupIntent = Preconditions.checkNotNull(AppModule.providePinSetupIntent(this.appModule.context()), "Cannot return null from a non-@Nullable @Provides method");
    checklistActivity.launcherIntent = AppModule.provideLauncherIntent(this.appModule.context(), this.appModule.stepHelper());
    checklistActivity.mainActivityIntent = ProvideMainActivityIntentFactory.provideMainActivityIntent(this.appModule.context());
    checklistActivity.connectivityManager = ScopedFactory.create(ScopeProvider.provide(this.appModule.scopeModule));
    // This event bus instance goes into ChecklistState; the eventBus field further down is fetched
    // from the provider again.
    EventBus eventBus = (EventBus)this.appModule.eventBusProvider.get();
    // The registry, both steps and the account check are fully injected before ChecklistState is
    // built, because it takes them as constructor arguments.
    StepRegistry stepRegistry = new StepRegistry();
    // This is the only use of vrClientProvider, so the cached client is created on the first
    // checklist injection.
    SetupViewInjector.inject(stepRegistry, ((VrClient)this.vrClientProvider.get()));
    SetupViewInjector.inject(stepRegistry, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(stepRegistry, ((EventBus)this.appModule.eventBusProvider.get()));
    SetupViewInjector.inject(stepRegistry, this.appModule.vrCoreClient());
    SetupViewInjector.inject(stepRegistry, ((ClientApi)this.appModule.clientApiProvider.get()));
    SetupViewInjector.inject(stepRegistry, ActivityScopeProvider.provideActivity(this.activityScope));
    PinStep pinStep = new PinStep();
    // Both the activity helper and the pin lock helper must be non-null. If either is null, this
    // throws before pinStep gets any field.
    SetupViewInjector.inject(pinStep, Preconditions.checkNotNull(AppInjectors.providePinLockHelper(((PinStateHolder)this.appModule.pinStateHolderProvider.get()), Preconditions.checkNotNull(AppInjectors.provideActivityHelper(ActivityScopeProvider.provideActivity(this.activityScope)), "Cannot return null from a non-@Nullable @Provides method"), ActivityScopeProvider.provideActivity(this.activityScope)), "Cannot return null from a non-@Nullable @Provides method"));
    SetupViewInjector.inject(pinStep, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(pinStep, ((EventBus)this.appModule.eventBusProvider.get()));
    SetupViewInjector.inject(pinStep, this.appModule.vrCoreClient());
    SetupViewInjector.inject(pinStep, ((ClientApi)this.appModule.clientApiProvider.get()));
    WelcomeStep welcomeStep = new WelcomeStep();
    SetupViewInjector.inject(welcomeStep, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(welcomeStep, ((EventBus)this.appModule.eventBusProvider.get()));
    // welcomeStep gets its own WelcomeManager; profileState below receives a second, separate one.
    SetupViewInjector.inject(welcomeStep, this.welcomeManager());
    SetupViewInjector.inject(welcomeStep, ((ClientApi)this.appModule.clientApiProvider.get()));
    SetupViewInjector.inject(welcomeStep, this.appModule.vrCoreClient());
    AccountCheck accountCheck = new AccountCheck(((ClientApi)this.appModule.clientApiProvider.get()), ((ServiceHolder)this.appModule.serviceHolderProvider.get()), ActivityModule.access$10000(this.appModule));
    checklistActivity.checklistState = new ChecklistState(eventBus, stepRegistry, pinStep, welcomeStep, accountCheck);
    checklistActivity.eventBus = ((EventBus)this.appModule.eventBusProvider.get());
    checklistActivity.accountProvider = ((ClientApi)this.appModule.clientApiProvider.get());
    checklistActivity.deviceInfo = this.appModule.deviceInfo();
    checklistActivity.analytics = ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get());
    checklistActivity.vrCoreClient = this.appModule.vrCoreClient();
    checklistActivity.accountManager = ((ServiceHolder)this.appModule.serviceHolderProvider.get());
    checklistActivity.stepHelper = this.appModule.stepHelper();
    checklistActivity.callerValidator = this.accountSelector();
    checklistActivity.settingsStore = this.trustedAppExtras();
    checklistActivity.eligibilityChecker = ((EligibilityChecker)this.appModule.eligibilityCheckerProvider.get());
    checklistActivity.sessionController = this.appModule.sessionController();
    // This is a new WelcomeManager, not the one held by welcomeStep.
    checklistActivity.profileState = this.welcomeManager();
    checklistActivity.welcomeApkLauncher = ActivityModule.access$10000(this.appModule);
  }

  @Override
  public final void inject(ConnectivitySetupActivity connectivitySetupActivity) {
    connectivitySetupActivity.clientProvider = ScopedFactory.create(ScopeProvider.provide(this.appModule.scopeModule));
    connectivitySetupActivity.eventLogger = ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get());
    connectivitySetupActivity.settings = this.appModule.vrCoreClient();
    connectivitySetupActivity.connectivityManager = ((ClientApi)this.appModule.clientApiProvider.get());
  }

  @Override
  public final void inject(DaydreamUpdatesSettingsActivity daydreamUpdatesSettingsActivity) {
    daydreamUpdatesSettingsActivity.accountIntentHandler = this.accountIntentHandler();
    daydreamUpdatesSettingsActivity.sharedPrefs = ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get());
    daydreamUpdatesSettingsActivity.notificationPreferences = this.notificationPreferences();
  }

  @Override
  public final void inject(DeveloperSettingsActivity developerSettingsActivity) {
    // A null exit intent throws NullPointerException here.
    developerSettingsActivity.exitIntent = Preconditions.checkNotNull(AppModule.provideExitIntent(this.appModule.context(), this.appModule.stepHelper()), "Cannot return null from a non-@Nullable @Provides method");
    developerSettingsActivity.environmentResolver = ((EnvironmentResolver)this.appModule.environmentResolverProvider.get());
    developerSettingsActivity.welcomeManager = this.welcomeManager();
    developerSettingsActivity.sharedPrefs = ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get());
    developerSettingsActivity.clientApi = ((ClientApi)this.appModule.clientApiProvider.get());
    developerSettingsActivity.accountSettingsProvider = new AccountSettingsProvider(((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()), ((DeviceState)this.appModule.deviceStateProvider.get()));
    developerSettingsActivity.sessionController = this.appModule.sessionController();
  }

  @Override
  public final void inject(DiscoveryCard discoveryCard) {
    FieldInjector.inject(discoveryCard, ((EventBus)this.appModule.eventBusProvider.get()));
    FieldInjector.inject(discoveryCard, this.discoveryMetadataCreator());
  }

  @Override
  public final void inject(DiscoveryCardListTitleView discoveryCardListTitleView) {
    FieldInjector.inject(discoveryCardListTitleView, ((EventBus)this.appModule.eventBusProvider.get()));
    FieldInjector.inject(discoveryCardListTitleView, ((ClientApi)this.appModule.clientApiProvider.get()));
  }

  @Override
  public final void inject(DiscoveryCardListView discoveryCardListView) {
    FieldInjector.inject(discoveryCardListView, new DiscoveryCardAdapter(new ListItemComparator(), this.binderRegistry(), ((ClientApi)this.appModule.clientApiProvider.get())));
  }

  @Override
  public final void inject(DiscoverySlide discoverySlide) {
    FieldInjector.inject(discoverySlide, ((EventBus)this.appModule.eventBusProvider.get()));
    FieldInjector.inject(discoverySlide, this.discoveryMetadataCreator());
  }

  @Override
  public final void inject(DiscoverySlidesViewPager discoverySlidesViewPager) {
    FieldInjector.inject(discoverySlidesViewPager, new DiscoverySlideAdapter(((ClientApi)this.appModule.clientApiProvider.get())));
  }

  @Override
  public final void inject(DiscoveryWindow discoveryWindow) {
    FieldInjector.inject(discoveryWindow, this.imageLoadHelper());
    FieldInjector.inject(discoveryWindow, ((EligibilityChecker)this.appModule.eligibilityCheckerProvider.get()));
    FieldInjector.inject(discoveryWindow, new IconResolver());
  }

  @Override
  public final void inject(FopSetupView fopSetupView) {
    SetupViewInjector.inject(fopSetupView, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(fopSetupView, ((EventBus)this.appModule.eventBusProvider.get()));
    SetupViewInjector.inject(fopSetupView, this.appModule.vrCoreClient());
    SetupViewInjector.inject(fopSetupView, ((ClientApi)this.appModule.clientApiProvider.get()));
  }

  @Override
  public final void inject(GlifGettingStartedView glifGettingStartedView) {
    SetupViewInjector.inject(glifGettingStartedView, GettingStartedFlag.provide());
    SetupViewInjector.injectOptionFlag(glifGettingStartedView, GettingStartedOptionFlag.provide());
    SetupViewInjector.inject(glifGettingStartedView, ((DeviceState)this.appModule.deviceStateProvider.get()));
    SetupViewInjector.inject(glifGettingStartedView, this.appModule.vrCoreClient());
    SetupViewInjector.inject(glifGettingStartedView, ((EventBus)this.appModule.eventBusProvider.get()));
    SetupViewInjector.inject(glifGettingStartedView, ((ClientApi)this.appModule.clientApiProvider.get()));
    SetupViewInjector.inject(glifGettingStartedView, AppModule.provideSetupConfig(this.appModule.context()));
    SetupViewInjector.inject(glifGettingStartedView, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(glifGettingStartedView, ((EligibilityChecker)this.appModule.eligibilityCheckerProvider.get()));
  }

  @Override
  public final void inject(GlifHealthAndSafetyView glifHealthAndSafetyView) {
    SetupViewInjector.inject(glifHealthAndSafetyView, ((EventBus)this.appModule.eventBusProvider.get()));
    SetupViewInjector.inject(glifHealthAndSafetyView, ((ClientApi)this.appModule.clientApiProvider.get()));
    SetupViewInjector.inject(glifHealthAndSafetyView, this.appModule.vrCoreClient());
    SetupViewInjector.inject(glifHealthAndSafetyView, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
  }

  @Override
  public final void inject(SetupScreen setupScreen) {
    // factoryRoot is read only by the SetupScreen and HomeScreen injections, through these three
    // calls.
    etq.a(setupScreen, etq.a(this.factoryRoot));
    etq.a(setupScreen, etr.a(this.factoryRoot));
    etq.a(setupScreen, etp.a(this.factoryRoot));
    // SetupTask takes nineteen positional arguments. DoubleCheck.lazy defers lazyServiceProvider
    // until the task first calls get, then keeps that value.
    SetupViewInjector.inject(setupScreen, new SetupTask(((ClientApi)this.appModule.clientApiProvider.get()), ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()), ((ServiceHolder)this.appModule.serviceHolderProvider.get()), ((PlayerPrefs)this.appModule.playerPrefsProvider.get()), AppModule.provideSetupConfig(this.appModule.context()), this.appModule.vrCoreClient(), this.accountSelector(), ((DeviceState)this.appModule.deviceStateProvider.get()), this.accountIntentHandler(), ActivityModule.access$10000(this.appModule), ((StateSource)this.appModule.stateSourceProvider.get()), ((DeviceParamsProvider)this.appModule.deviceParamsProvider.get()), ((TosDependencies)this.appModule.tosDependenciesProvider.get()), this.appModule.deviceInfo(), this.appModule.stepHelper(), this.audioFocusManager(), DoubleCheck.lazy(this.appModule.lazyServiceProvider), new PairingIntent(this.appModule.context()), ((EventBus)this.appModule.eventBusProvider.get())));
  }

  @Override
  public final void inject(MainActivity mainActivity) {
    FieldInjector.inject(mainActivity, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    FieldInjector.inject(mainActivity, ((EventBus)this.appModule.eventBusProvider.get()));
    FieldInjector.inject(mainActivity, ((FeedbackController)this.appModule.feedbackControllerProvider.get()));
    FieldInjector.inject(mainActivity, ((DeviceState)this.appModule.deviceStateProvider.get()));
    // Nothing is built here for the resolver or the welcome manager. The first get on each Lazy
    // builds the value and later gets return it. Each injection makes a new Lazy, so a re-injected
    // activity builds its own WelcomeManager.
    FieldInjector.inject(mainActivity, DoubleCheck.lazy(this.appModule.environmentResolverProvider));
    FieldInjector.injectWelcomeManager(mainActivity, DoubleCheck.lazy(this.welcomeManagerProvider));
    FieldInjector.inject(mainActivity, ((ClientApi)this.appModule.clientApiProvider.get()));
    FieldInjector.inject(mainActivity, this.appModule.sessionController());
    // The settings and exit intents are null-checked; the launcher and home intents are passed
    // through as returned.
    FieldInjector.inject(mainActivity, Preconditions.checkNotNull(AppModule.provideSettingsIntent(this.appModule.context()), "Cannot return null from a non-@Nullable @Provides method"));
    FieldInjector.injectExitIntent(mainActivity, Preconditions.checkNotNull(AppModule.provideExitIntent(this.appModule.context(), this.appModule.stepHelper()), "Cannot return null from a non-@Nullable @Provides method"));
    FieldInjector.injectLauncherIntent(mainActivity, AppModule.provideLauncherIntent(this.appModule.context(), this.appModule.stepHelper()));
    FieldInjector.injectHomeIntent(mainActivity, HomeIntentFactory.provideHomeIntent(this.appModule.context()));
    FieldInjector.inject(mainActivity, this.appModule.stepHelper());
    FieldInjector.inject(mainActivity, this.notificationPreferences());
    FieldInjector.inject(mainActivity, this.appModule.vrCoreClient());
    FieldInjector.inject(mainActivity, this.accountIntentHandler());
    FieldInjector.inject(mainActivity, ((ServiceHolder)this.appModule.serviceHolderProvider.get()));
    FieldInjector.inject(mainActivity, ActivityModule.access$10000(this.appModule));
    FieldInjector.inject(mainActivity, ((DeviceParamsProvider)this.appModule.deviceParamsProvider.get()));
    // Each injection gets a fresh CachedRpcFactory, separate from the one HomeScreen receives.
    FieldInjector.inject(mainActivity, this.cachedRpcFactory());
  }

  @Override
  public final void inject(MainSettingsActivity mainSettingsActivity) {
    mainSettingsActivity.updatesSettingsIntent = ProvideUpdatesSettingsFactory.provideUpdatesSettingsIntent(this.appModule.context());
    mainSettingsActivity.mainSettingsIntent = ProvideMainSettingsIntentFactory.provide();
    mainSettingsActivity.settingsIntent = Preconditions.checkNotNull(AppModule.provideSettingsIntent(this.appModule.context()), "Cannot return null from a non-@Nullable @Provides method");
    mainSettingsActivity.settingsStore = this.settingsStore();
  }

  @Override
  public final void inject(MoreSettingsActivity moreSettingsActivity) {
    moreSettingsActivity.sharedPrefs = ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get());
  }

  @Override
  public final void inject(NewsletterView newsletterView) {
    SetupViewInjector.inject(newsletterView, ((EventBus)this.appModule.eventBusProvider.get()));
    SetupViewInjector.inject(newsletterView, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(newsletterView, ((ClientApi)this.appModule.clientApiProvider.get()));
    SetupViewInjector.inject(newsletterView, this.appModule.vrCoreClient());
    SetupViewInjector.inject(newsletterView, this.notificationPreferences());
  }

  @Override
  public final void inject(PinSetupView pinSetupView) {
    SetupViewInjector.inject(pinSetupView, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(pinSetupView, ((EventBus)this.appModule.eventBusProvider.get()));
    SetupViewInjector.inject(pinSetupView, this.appModule.vrCoreClient());
    SetupViewInjector.inject(pinSetupView, ((ClientApi)this.appModule.clientApiProvider.get()));
  }

  @Override
  public final void inject(HomeScreen homeScreen) {
    // These are the same three factoryRoot calls as for SetupScreen, in the same order.
    etq.a(homeScreen, etq.a(this.factoryRoot));
    etq.a(homeScreen, etr.a(this.factoryRoot));
    etq.a(homeScreen, etp.a(this.factoryRoot));
    LayoutBuilder.inject(homeScreen, ((ClientApi)this.appModule.clientApiProvider.get()));
    LayoutBuilder.inject(homeScreen, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    LayoutBuilder.inject(homeScreen, this.accountSelector());
    LayoutBuilder.inject(homeScreen, ((ServiceHolder)this.appModule.serviceHolderProvider.get()));
    LayoutBuilder.inject(homeScreen, this.settingsStore());
    LayoutBuilder.inject(homeScreen, ((DeviceParamsProvider)this.appModule.deviceParamsProvider.get()));
    LayoutBuilder.inject(homeScreen, this.appModule.rpcConfig());
    LayoutBuilder.inject(homeScreen, AppModule.provideLauncherIntent(this.appModule.context(), this.appModule.stepHelper()));
    LayoutBuilder.inject(homeScreen, AppModule.provideSetupConfig(this.appModule.context()));
    LayoutBuilder.inject(homeScreen, this.accountIntentHandler());
    LayoutBuilder.inject(homeScreen, this.appModule.stepHelper());
    LayoutBuilder.inject(homeScreen, ((EnvironmentResolver)this.appModule.environmentResolverProvider.get()));
    LayoutBuilder.inject(homeScreen, this.audioFocusManager());
    LayoutBuilder.inject(homeScreen, this.cachedRpcFactory());
    LayoutBuilder.inject(homeScreen, ((EventBus)this.appModule.eventBusProvider.get()));
    // Each HomeScreen injection gets its own Lazy; the service is resolved on the first get.
    LayoutBuilder.inject(homeScreen, DoubleCheck.lazy(this.appModule.lazyServiceProvider));
  }

  @Override
  public final void inject(PromoCardView promoCardView) {
    FieldInjector.inject(promoCardView, ((EventBus)this.appModule.eventBusProvider.get()));
    FieldInjector.inject(promoCardView, this.imageLoadHelper());
  }

  @Override
  public final void inject(PromoVideoCardView promoVideoCardView) {
    FieldInjector.inject(promoVideoCardView, ((EventBus)this.appModule.eventBusProvider.get()));
    FieldInjector.inject(promoVideoCardView, this.imageLoadHelper());
  }

  @Override
  public final void noOp() {
  }

  @Override
  public final void inject(SelectHandednessView selectHandednessView) {
    SetupViewInjector.inject(selectHandednessView, this.appModule.vrCoreClient());
    SetupViewInjector.inject(selectHandednessView, ((EventBus)this.appModule.eventBusProvider.get()));
    SetupViewInjector.inject(selectHandednessView, ((ClientApi)this.appModule.clientApiProvider.get()));
    SetupViewInjector.inject(selectHandednessView, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
  }

  @Override
  public final void inject(SetPinActivity setPinActivity) {
    SetupViewInjector.inject(setPinActivity, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(setPinActivity, ((PinStateHolder)this.appModule.pinStateHolderProvider.get()));
  }

  @Override
  public final void inject(StartFeedbackActivity startFeedbackActivity) {
    FieldInjector.inject(startFeedbackActivity, ((FeedbackController)this.appModule.feedbackControllerProvider.get()));
    FieldInjector.inject(startFeedbackActivity, ((DeviceState)this.appModule.deviceStateProvider.get()));
    FieldInjector.inject(startFeedbackActivity, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
  }

  @Override
  public final void inject(StartLauncherActivity startLauncherActivity) {
    FieldInjector.inject(startLauncherActivity, this.appModule.stepHelper());
    FieldInjector.inject(startLauncherActivity, AppModule.provideLauncherIntent(this.appModule.context(), this.appModule.stepHelper()));
  }

  @Override
  public final void inject(StartWelcomeActivity startWelcomeActivity) {
    SetupViewInjector.inject(startWelcomeActivity, this.welcomeManager());
  }

  @Override
  public final void inject(TosActivity tosActivity) {
    AppInjectors.inject(tosActivity, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    AppInjectors.inject(tosActivity, this.appModule.deviceInfo());
    AppInjectors.inject(tosActivity, this.appModule.vrCoreClient());
  }

  @Override
  public final void inject(VideoCardView videoCardView) {
    FieldInjector.inject(videoCardView, this.imageLoadHelper());
    FieldInjector.inject(videoCardView, new IconResolver());
    FieldInjector.inject(videoCardView, ((EligibilityChecker)this.appModule.eligibilityCheckerProvider.get()));
    FieldInjector.inject(videoCardView, ((EventBus)this.appModule.eventBusProvider.get()));
  }

  @Override
  public final void inject(VrIconAppInfoCardView vrIconAppInfoCardView) {
    FieldInjector.inject(vrIconAppInfoCardView, ((EventBus)this.appModule.eventBusProvider.get()));
    FieldInjector.inject(vrIconAppInfoCardView, this.imageLoadHelper());
  }

  @Override
  public final void inject(WelcomeActivity welcomeActivity) {
    welcomeActivity.sharedPrefs = ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get());
    welcomeActivity.ownersLoader = new OwnersLoader();
    welcomeActivity.deviceState = ((DeviceState)this.appModule.deviceStateProvider.get());
    // TrustedAppExtras is built inline with the same arguments trustedAppExtras() uses. The
    // resulting exit intent must be non-null.
    welcomeActivity.exitIntent = Preconditions.checkNotNull(AppModule.provideTrustedExitIntent(this.appModule.context(), new TrustedAppExtras(this.appModule.context(), ((EligibilityChecker)this.appModule.eligibilityCheckerProvider.get()))), "Cannot return null from a non-@Nullable @Provides method");
    // Welcome state stays unresolved until the activity first calls get on this Lazy.
    welcomeActivity.welcomeState = DoubleCheck.lazy(this.appModule.welcomeStateProvider);
    welcomeActivity.clientApi = ((ClientApi)this.appModule.clientApiProvider.get());
    welcomeActivity.serviceLookup = ScopedFactory.create(ScopeProvider.provide(this.appModule.scopeModule));
    welcomeActivity.notificationPreferences = this.notificationPreferences();
    welcomeActivity.setupConfig = AppModule.provideSetupConfig(this.appModule.context());
    welcomeActivity.serviceHolder = ((ServiceHolder)this.appModule.serviceHolderProvider.get());
    welcomeActivity.launchConfig = LaunchConfigFactory.create(this.appModule.launchConfigModule, this.appModule.context());
    // activityScope must yield a fragment host; a null host throws NullPointerException during
    // injection.
    welcomeActivity.imageLoadHelper = this.imageLoadHelper();
  }

  @Override
  public final void inject(WelcomeDownloadView welcomeDownloadView) {
    SetupViewInjector.inject(welcomeDownloadView, ((SharedDataPrefs)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(welcomeDownloadView, ((EventBus)this.appModule.eventBusProvider.get()));
    SetupViewInjector.inject(welcomeDownloadView, this.appModule.vrCoreClient());
    SetupViewInjector.inject(welcomeDownloadView, ((ClientApi)this.appModule.clientApiProvider.get()));
  }

  @Override
  public final FragmentComponent createFragmentComponent() {
    // Each call returns a new fragment component that reads every dependency through this activity
    // component, so fragments share its appModule and activityScope.
    return new FragmentComponentImpl(this);
  }
}
