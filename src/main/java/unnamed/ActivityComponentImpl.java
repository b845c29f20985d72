/*
 * Fills the dependency fields of the app's activities, setup screens, discovery views and cards
 * for one activity scope, and creates child FragmentComponentImpl instances that reuse it. The
 * constructor links a small provider chain: a provider over the parent scope feeds
 * BillingClientProvider, memoized by DoubleCheck.provider, and ActivityHolderFactory, which in
 * turn feeds WelcomeManagerFactory. Most other values come straight from the appModule providers,
 * whose raw get returns Object, so each value is cast to pick the matching typed inject overload
 * or field. Helpers such as appLauncher, detailsBinder and binderRegistry build new object graphs
 * on every call, so no two targets share those objects. Each injection method takes an
 * already-built target and only sets its fields; the only state kept between calls is the
 * providers built by the constructor.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.vr.common.ui.appdetail.AppDetailActivity;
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
 * One interface per kind of target; the method names accept, bind, visit, inject, attach and
 * onAction come from those interfaces, and each such method sets fields on the object it receives.
 */
final class ActivityComponentImpl implements ActivityComponent, ChecklistActivityInjector, WelcomeActivityInjector, ActivityAttacher, StartFeedbackComponent, StartLauncherComponent, TosActivityConsumer, SetPinActivityListener, StartWelcomeActivityListener, AppCardCallback, PromoCardCallback, PromoVideoCardCallback, VideoCardCallback, PagerCallback, TitleViewVisitor, CardListCallback, SummaryListViewVisitor, TitleViewCallback, DiscoveryCardVisitor, SlideCallback, WindowCallback, CardBinder, CheckingAccountInfoListener, GettingStartedViewListener, PinSetupViewListener, WelcomeDownloadViewListener, NewsletterBinder, AppComponentProvider, ActionButtonCallback, AboutCallback, MainSettingsCallback, MoreSettingsCallback, DeveloperSettingsCallback, UpdatesCallback, ConnectivityActivityInjector, FopSetupBinder, SelectHandednessBinder, HealthSafetyBinder, AppDetailComponent {
  /**
   * Public so FragmentComponentImpl can reach the same providers and helpers through its parent
   * reference; both components hold this one module object.
   */
  public final ActivityModule appModule;
  /**
   * Read through ActivityScopeProvider.provideActivity wherever the current activity is needed,
   * here and in FragmentComponentImpl, and wrapped once by the constructor for the provider chain.
   */
  public final ParentComponent activityScope;
  /**
   * Read only by the two VR injection methods, which ask VrAppActivityInjector for the GVR layout,
   * app runner and window built from it.
   */
  private final ActivityModule2 factoryRoot;
  /**
   * Built first in the constructor because both vrClientFactory and activityHolderProvider take it
   * as input.
   */
  private Provider activityProvider;
  /**
   * The bare factory; its gets are not cached, so code that needs the shared client goes through
   * vrClientProvider instead.
   */
  private Provider vrClientFactory;
  /**
   * Memoized wrapper: the first get builds the client and every later get in this component
   * returns that same object; the checklist's FOP step is its only reader here.
   */
  private Provider vrClientProvider;
  /**
   * Exists only to feed WelcomeManagerFactory.
   */
  private Provider activityHolderProvider;
  /**
   * Not wrapped by DoubleCheck.provider, so each DoubleCheck.lazy made from it, in MainActivity
   * and WelcomeActivity, keeps its own first result.
   */
  private Provider welcomeManagerProvider;

  /**
   * Assignment order matters: activityProvider must be set before the billing and holder factories
   * read it, and activityHolderProvider before WelcomeManagerFactory; moving a line up would hand
   * a null provider to a constructor.
   */
  ActivityComponentImpl(ActivityModule appModule, ParentComponent activityScope, ActivityModule2 factoryRoot) {
    this.appModule = appModule;
    this.activityScope = activityScope;
    this.factoryRoot = factoryRoot;
    this.activityProvider = new ActivityScopeProvider(activityScope);
    // The package info helper provider doubles as the billing factory's eligibility argument.
    Provider eligibilityCheckerProvider = this.appModule.packageInfoHelperProvider;
    this.vrClientFactory = new BillingClientProvider(this.activityProvider, eligibilityCheckerProvider);
    this.vrClientProvider = DoubleCheck.provider(this.vrClientFactory);
    this.activityHolderProvider = new ActivityHolderFactory(this.activityProvider);
    // The five inputs follow the same order (holder, prefs, channel, package info, settings) as
    // the five inject calls in welcomeManager(), which assembles its manager without this factory.
    this.welcomeManagerProvider = new WelcomeManagerFactory(this.activityHolderProvider, this.appModule.sharedPrefsProvider, this.appModule.channelProvider, this.appModule.packageInfoHelperProvider, this.appModule.homeSettingsProvider);
  }

  /**
   * Returns a new LauncherActivityResolver over the package manager on each call;
   * MainSettingsActivity.prefs and the home screen's setEventBus each receive one.
   */
  private final LauncherActivityResolver settingsStore() {
    return new LauncherActivityResolver(this.appModule.packageManager());
  }

  /**
   * New per call, with the package info helper read from its provider at call time rather than at
   * construction.
   */
  private final TrustedAppExtras trustedAppExtras() {
    return new TrustedAppExtras(this.appModule.context(), ((PackageInfoHelper)this.appModule.packageInfoHelperProvider.get()));
  }

  /**
   * Each call builds a new VrLauncher with its own LauncherActivityResolver and TrustedAppExtras, so every
   * caller gets separate instances.
   */
  final VrLauncher appLauncher() {
    return new VrLauncher(this.appModule.context(), this.appModule.launcherHelper(), this.settingsStore(), this.trustedAppExtras());
  }

  /**
   * Each call also builds a fresh VrLauncher, so every DiscoveryMetadataCreator has its own
   * launcher.
   */
  private final DiscoveryMetadataCreator discoveryMetadataCreator() {
    return new DiscoveryMetadataCreator(this.appModule.context(), (PackageInfoHelper)this.appModule.packageInfoHelperProvider.get(), this.appLauncher());
  }

  /**
   * One call builds six new objects: this DetailsBinder, an ItemPresenter, and a
   * DiscoveryMetadataCreator with its own VrLauncher, LauncherActivityResolver and
   * TrustedAppExtras. FragmentComponentImpl's search adapter also calls it.
   */
  final DetailsBinder detailsBinder() {
    return new DetailsBinder(this.appModule.context(), new ItemPresenter(this.appModule.context()), this.discoveryMetadataCreator());
  }

  private final ImageLoadHelper imageLoadHelper() {
    // The value AppInjectors.provideActivityFm derives from the scope's activity goes through
    // checkNotNull, which throws NullPointerException with the quoted message if it is null, so
    // the helper is never built over null.
    return new ImageLoadHelper(Preconditions.checkNotNull(AppInjectors.provideActivityFm(ActivityScopeProvider.provideActivity(this.activityScope)), "Cannot return null from a non-@Nullable @Provides method"));
  }

  final MediaInfoBinder mediaInfoBinder() {
    // The compact decimal format from AppModule must be non-null or checkNotNull throws before the
    // binder is built.
    return new MediaInfoBinder(this.appModule.context(), Preconditions.checkNotNull(AppModule.compactDecimalFormat(this.appModule.context()), "Cannot return null from a non-@Nullable @Provides method"));
  }

  /**
   * Tracing one call: detailsBinder builds one DiscoveryMetadataCreator and the card and
   * description binders each build another, so a registry holds four binders backed by three
   * separate creators and three VrLaunchers. BinderRegistry receives them positionally as details,
   * media info, card, description.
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

  /**
   * Assembles the manager by hand: default constructor, then five SetupViewInjector.inject calls,
   * one per dependency. Each cast picks the typed overload, since the raw providers return Object.
   * Every call returns a separate manager.
   */
  private final WelcomeManager welcomeManager() {
    WelcomeManager welcomeManager = new WelcomeManager();
    // The activity holder comes from the static ActivityHolderFactory.provideHolder applied to the
    // scope's activity, not from activityHolderProvider.
    SetupViewInjector.inject(welcomeManager, ActivityHolderFactory.provideHolder(ActivityScopeProvider.provideActivity(this.activityScope)));
    SetupViewInjector.inject(welcomeManager, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(welcomeManager, ((ChannelState)this.appModule.channelProvider.get()));
    SetupViewInjector.inject(welcomeManager, ((PackageInfoHelper)this.appModule.packageInfoHelperProvider.get()));
    SetupViewInjector.inject(welcomeManager, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
    return welcomeManager;
  }

  /**
   * New per call from context, service holder and prefs; the checklist, VR delegate, home screen
   * and nav drawer each get their own.
   */
  final AccountSelector accountSelector() {
    return new AccountSelector(this.appModule.context(), ((ServiceHolder)this.appModule.serviceHolderProvider.get()), ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
  }

  /**
   * New per call over the current value of the prefs provider.
   */
  private final AccountIntentHandler accountIntentHandler() {
    return new AccountIntentHandler(((AccountProvider)this.appModule.sharedPrefsProvider.get()));
  }

  /**
   * New per call from the resolution service, prefs and service holder; MainActivity, updates
   * settings, the newsletter view, WelcomeActivity and two fragments each receive a separate one.
   */
  final NotificationPreferences notificationPreferences() {
    return new NotificationPreferences(this.appModule.resolutionService(), ((AccountProvider)this.appModule.sharedPrefsProvider.get()), ((ServiceHolder)this.appModule.serviceHolderProvider.get()));
  }

  /**
   * New per call over the app context; the VR delegate and the home screen each get their own
   * instance.
   */
  private final AudioFocusManager audioFocusManager() {
    return new AudioFocusManager(this.appModule.context());
  }

  /**
   * New per call from settings, context and the request context builder.
   */
  private final CacheStore cachedRpcFactory() {
    return new CacheStore(((GConfigManager)this.appModule.homeSettingsProvider.get()), this.appModule.context(), this.appModule.requestContextBuilder());
  }

  @Override
  public final void accept(AboutActivity aboutActivity) {
    // Uses RequestBuilder's static setters; the launch intent set here is the developer settings
    // intent.
    RequestBuilder.setEligibilityChecker(aboutActivity, ((PackageInfoHelper)this.appModule.packageInfoHelperProvider.get()));
    RequestBuilder.setDeviceState(aboutActivity, ((ChannelState)this.appModule.channelProvider.get()));
    RequestBuilder.setLaunchIntent(aboutActivity, ProvideDeveloperSettingsFactory.provideDeveloperSettingsIntent(this.appModule.context()));
    RequestBuilder.setUiModeManager(aboutActivity, ((UiModeManager)this.appModule.uiModeManagerProvider.get()));
  }

  @Override
  public final void onAction(ActionButtonActivity actionButtonActivity) {
    // The executor is passed through Optional.of before injection; the other two values are
    // injected as returned.
    AppInjectors.inject(actionButtonActivity, Optional.of(((ExecutorService)this.appModule.executorServiceProvider.get())));
    AppInjectors.inject(actionButtonActivity, ((ChimeNotificationSender)this.appModule.notificationSenderProvider.get()));
    AppInjectors.inject(actionButtonActivity, this.appModule.accountClient());
  }

  @Override
  public final void accept(AppCardView appCardView) {
    // Each card gets a new detailsBinder graph, image helper and FifeUrlUtils; only the event bus
    // comes from an appModule provider.
    FieldInjector.inject(appCardView, ((EventBus)this.appModule.rootContextProvider.get()));
    FieldInjector.inject(appCardView, this.detailsBinder());
    FieldInjector.inject(appCardView, this.imageLoadHelper());
    FieldInjector.inject(appCardView, new FifeUrlUtils());
  }

  @Override
  public final void bind(AppListTitleView appListTitleView) {
    FieldInjector.inject(appListTitleView, ((EventBus)this.appModule.rootContextProvider.get()));
  }

  @Override
  public final void bind(AppSummaryListView appSummaryListView) {
    // Each summary list view gets its own adapter, its own TemplateLayoutRegistry and a full
    // binder registry, which in turn builds three metadata creators.
    FieldInjector.inject(appSummaryListView, new AppListAdapter(new TemplateLayoutRegistry(), this.binderRegistry()));
  }

  @Override
  public final void visit(CheckingAccountInfoView checkingAccountInfoView) {
    // Four values, each cast so the matching SetupViewInjector overload receives it.
    SetupViewInjector.inject(checkingAccountInfoView, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(checkingAccountInfoView, ((EventBus)this.appModule.rootContextProvider.get()));
    SetupViewInjector.inject(checkingAccountInfoView, this.appModule.accountClient());
    SetupViewInjector.inject(checkingAccountInfoView, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
  }

  @Override
  public final void inject(ChecklistActivity checklistActivity) {
    // Twenty fields are set directly; most of the work assembles four checklist steps for
    // ChecklistController. The first three intents go through checkNotNull, so a null from
    // AppModule throws here, while the launcher and main activity intents are stored as returned.
    checklistActivity.exitIntent = Preconditions.checkNotNull(AppModule.welcomeIntent(this.appModule.context(), this.appModule.launcherHelper()), "Cannot return null from a non-@Nullable @Provides method");
    checklistActivity.networkFallbackIntent = Preconditions.checkNotNull(AppModule.connectivitySetupIntent(this.appModule.context()), "Cannot return null from a non-@Nullable @Provides method");
    checklistActivity.pinSetupIntent = Preconditions.checkNotNull(AppModule.setPinIntent(this.appModule.context()), "Cannot return null from a non-@Nullable @Provides method");
    checklistActivity.launcherIntent = AppModule.launcherIntent(this.appModule.context(), this.appModule.launcherHelper());
    checklistActivity.mainActivityIntent = ProvideMainActivityIntentFactory.provideMainActivityIntent(this.appModule.context());
    // ScopedFactory.create wraps the application from appModule.module; the same expression recurs
    // for ConnectivitySetupActivity, WelcomeActivity and two fragments.
    checklistActivity.connectivityManager = ScopedFactory.create(ApplicationFactory.provideApplication(this.appModule.module));
    // Fetched once into a local for the controller; the steps and the eventBus field fetch from
    // the provider again.
    EventBus eventBus = (EventBus)this.appModule.rootContextProvider.get();
    // This local holds a FopSetupPresenter; it is the only target here that receives the memoized
    // BillingClient, plus the scope's activity.
    FopSetupPresenter stepRegistry = new FopSetupPresenter();
    SetupViewInjector.inject(stepRegistry, ((BillingClient)this.vrClientProvider.get()));
    SetupViewInjector.inject(stepRegistry, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(stepRegistry, ((EventBus)this.appModule.rootContextProvider.get()));
    SetupViewInjector.inject(stepRegistry, this.appModule.accountClient());
    SetupViewInjector.inject(stepRegistry, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
    SetupViewInjector.inject(stepRegistry, ActivityScopeProvider.provideActivity(this.activityScope));
    PinReauthPresenter pinStep = new PinReauthPresenter();
    // Innermost first: the activity compat value from the scope activity must be non-null, then
    // the activity helper built from the API key provider, that value and the activity must be
    // non-null too; either null throws before the PIN step gets anything else.
    SetupViewInjector.inject(pinStep, Preconditions.checkNotNull(AppInjectors.provideActivityHelper(((ApiKeyProvider)this.appModule.apiKeyProvider.get()), Preconditions.checkNotNull(AppInjectors.provideActivityCompat(ActivityScopeProvider.provideActivity(this.activityScope)), "Cannot return null from a non-@Nullable @Provides method"), ActivityScopeProvider.provideActivity(this.activityScope)), "Cannot return null from a non-@Nullable @Provides method"));
    SetupViewInjector.inject(pinStep, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(pinStep, ((EventBus)this.appModule.rootContextProvider.get()));
    SetupViewInjector.inject(pinStep, this.appModule.accountClient());
    SetupViewInjector.inject(pinStep, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
    WelcomeDownloadCallback welcomeStep = new WelcomeDownloadCallback();
    SetupViewInjector.inject(welcomeStep, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(welcomeStep, ((EventBus)this.appModule.rootContextProvider.get()));
    // welcomeStep gets its own WelcomeManager; welcomeApkLauncher below receives a second, separate one.
    SetupViewInjector.inject(welcomeStep, this.welcomeManager());
    SetupViewInjector.inject(welcomeStep, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
    SetupViewInjector.inject(welcomeStep, this.appModule.accountClient());
    // The account-check step is built by its constructor rather than injected, from settings, the
    // service holder and ActivityModule.newRetailDemoRestrictions.
    StepRegistry accountCheck = new StepRegistry(((GConfigManager)this.appModule.homeSettingsProvider.get()), ((ServiceHolder)this.appModule.serviceHolderProvider.get()), ActivityModule.newRetailDemoRestrictions(this.appModule));
    // Positional: bus, FOP presenter, PIN presenter, welcome callback, account check; the order
    // must match ChecklistController's parameters.
    checklistActivity.checklistState = new ChecklistController(eventBus, stepRegistry, pinStep, welcomeStep, accountCheck);
    checklistActivity.eventBus = ((EventBus)this.appModule.rootContextProvider.get());
    checklistActivity.featureFlags = ((GConfigManager)this.appModule.homeSettingsProvider.get());
    checklistActivity.sessionController = this.appModule.resolutionService();
    checklistActivity.accountProvider = ((AccountProvider)this.appModule.sharedPrefsProvider.get());
    checklistActivity.analytics = this.appModule.accountClient();
    checklistActivity.deviceInfo = ((ServiceHolder)this.appModule.serviceHolderProvider.get());
    checklistActivity.vrCoreClient = this.appModule.launcherHelper();
    checklistActivity.accountManager = this.accountSelector();
    checklistActivity.stepHelper = this.trustedAppExtras();
    checklistActivity.callerValidator = ((PackageInfoHelper)this.appModule.packageInfoHelperProvider.get());
    checklistActivity.settingsStore = this.appModule.accountNotificationRegistrar();
    checklistActivity.welcomeApkLauncher = this.welcomeManager();
    // Calls newRetailDemoRestrictions again instead of reusing the value given to the account
    // check.
    checklistActivity.profileState = ActivityModule.newRetailDemoRestrictions(this.appModule);
  }

  @Override
  public final void inject(ConnectivitySetupActivity connectivitySetupActivity) {
    // Built the same way as the checklist's connectivity manager; the other three fields come from
    // providers.
    connectivitySetupActivity.connectivityManager = ScopedFactory.create(ApplicationFactory.provideApplication(this.appModule.module));
    connectivitySetupActivity.clientProvider = ((AccountProvider)this.appModule.sharedPrefsProvider.get());
    connectivitySetupActivity.eventLogger = this.appModule.accountClient();
    connectivitySetupActivity.settings = ((GConfigManager)this.appModule.homeSettingsProvider.get());
  }

  @Override
  public final void accept(DaydreamUpdatesSettingsActivity daydreamUpdatesSettingsActivity) {
    // The intent handler and notification preferences are new for this activity; prefs come from
    // the provider.
    daydreamUpdatesSettingsActivity.accountIntentHandler = this.accountIntentHandler();
    daydreamUpdatesSettingsActivity.sharedPrefs = ((AccountProvider)this.appModule.sharedPrefsProvider.get());
    daydreamUpdatesSettingsActivity.notificationPreferences = this.notificationPreferences();
  }

  @Override
  public final void accept(DeveloperSettingsActivity developerSettingsActivity) {
    // Gets a manager from welcomeManager(), built at injection time, unlike the Lazy that
    // MainActivity holds. The welcome intent must be non-null.
    developerSettingsActivity.intent = Preconditions.checkNotNull(AppModule.welcomeIntent(this.appModule.context(), this.appModule.launcherHelper()), "Cannot return null from a non-@Nullable @Provides method");
    developerSettingsActivity.endpointSource = ((EnvironmentResolver)this.appModule.environmentResolverProvider.get());
    developerSettingsActivity.welcomeManager = this.welcomeManager();
    developerSettingsActivity.prefs = ((AccountProvider)this.appModule.sharedPrefsProvider.get());
    developerSettingsActivity.clientApi = ((GConfigManager)this.appModule.homeSettingsProvider.get());
    // A new ChimeEndpointResolver from prefs and channel state, set beside the environment
    // resolver stored as endpointSource.
    developerSettingsActivity.chimeEndpointSource = new ChimeEndpointResolver(((AccountProvider)this.appModule.sharedPrefsProvider.get()), ((ChannelState)this.appModule.channelProvider.get()));
    developerSettingsActivity.registrar = this.appModule.accountNotificationRegistrar();
  }

  @Override
  public final void bind(DiscoveryCard discoveryCard) {
    // Each card gets its own DiscoveryMetadataCreator and therefore its own VrLauncher.
    FieldInjector.inject(discoveryCard, ((EventBus)this.appModule.rootContextProvider.get()));
    FieldInjector.inject(discoveryCard, this.discoveryMetadataCreator());
  }

  @Override
  public final void bind(DiscoveryCardListTitleView discoveryCardListTitleView) {
    FieldInjector.inject(discoveryCardListTitleView, ((EventBus)this.appModule.rootContextProvider.get()));
    FieldInjector.inject(discoveryCardListTitleView, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
  }

  @Override
  public final void bind(DiscoveryCardListView discoveryCardListView) {
    // The adapter gets a new TemplateLayoutRegistry, a full binder registry and the settings
    // value.
    FieldInjector.inject(discoveryCardListView, new DiscoveryCardAdapter(new TemplateLayoutRegistry(), this.binderRegistry(), ((GConfigManager)this.appModule.homeSettingsProvider.get())));
  }

  @Override
  public final void bind(DiscoverySlide discoverySlide) {
    FieldInjector.inject(discoverySlide, ((EventBus)this.appModule.rootContextProvider.get()));
    FieldInjector.inject(discoverySlide, this.discoveryMetadataCreator());
  }

  @Override
  public final void bind(DiscoverySlidesViewPager discoverySlidesViewPager) {
    // Only the settings value reaches the pager, through a new DiscoverySlideAdapter.
    FieldInjector.inject(discoverySlidesViewPager, new DiscoverySlideAdapter(((GConfigManager)this.appModule.homeSettingsProvider.get())));
  }

  @Override
  public final void bind(DiscoveryWindow discoveryWindow) {
    // No event bus here, unlike the cards: image helper, package info helper and a new
    // FifeUrlUtils.
    FieldInjector.inject(discoveryWindow, this.imageLoadHelper());
    FieldInjector.inject(discoveryWindow, ((PackageInfoHelper)this.appModule.packageInfoHelperProvider.get()));
    FieldInjector.inject(discoveryWindow, new FifeUrlUtils());
  }

  @Override
  public final void inject(FopSetupView fopSetupView) {
    // Same four values, in the same order, as PinSetupView and WelcomeDownloadView receive.
    SetupViewInjector.inject(fopSetupView, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(fopSetupView, ((EventBus)this.appModule.rootContextProvider.get()));
    SetupViewInjector.inject(fopSetupView, this.appModule.accountClient());
    SetupViewInjector.inject(fopSetupView, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
  }

  @Override
  public final void visit(GlifGettingStartedView glifGettingStartedView) {
    // The VR core store intent goes through setFirstIntent and the home store intent through
    // setSecondIntent; swapping the calls would swap which slot holds which intent.
    SetupViewInjector.setFirstIntent(glifGettingStartedView, ProvideVrCoreStoreIntentFactory.provide());
    SetupViewInjector.setSecondIntent(glifGettingStartedView, ProvideHomeStoreIntentFactory.provide());
    SetupViewInjector.inject(glifGettingStartedView, ((ChannelState)this.appModule.channelProvider.get()));
    SetupViewInjector.inject(glifGettingStartedView, this.appModule.accountClient());
    SetupViewInjector.inject(glifGettingStartedView, ((EventBus)this.appModule.rootContextProvider.get()));
    SetupViewInjector.inject(glifGettingStartedView, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
    // AppModule.partnerCustomization is called here as for the VR delegate, the home screen and
    // WelcomeActivity, each call passing its own result.
    SetupViewInjector.inject(glifGettingStartedView, AppModule.partnerCustomization(this.appModule.context()));
    SetupViewInjector.inject(glifGettingStartedView, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(glifGettingStartedView, ((PackageInfoHelper)this.appModule.packageInfoHelperProvider.get()));
  }

  @Override
  public final void inject(GlifHealthAndSafetyView glifHealthAndSafetyView) {
    SetupViewInjector.inject(glifHealthAndSafetyView, ((EventBus)this.appModule.rootContextProvider.get()));
    SetupViewInjector.inject(glifHealthAndSafetyView, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
    SetupViewInjector.inject(glifHealthAndSafetyView, this.appModule.accountClient());
    SetupViewInjector.inject(glifHealthAndSafetyView, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
  }

  @Override
  public final void inject(BaseVrActivity setupScreen) {
    // Both VR entry points begin with the same three VrAppActivityInjector calls on factoryRoot;
    // the delegate is set only after them.
    VrAppActivityInjector.injectGvrLayout(setupScreen, VrAppActivityInjector.provideGvrLayout(this.factoryRoot));
    VrAppActivityInjector.injectVrAppRunner(setupScreen, VrAppActivityInjector.provideVrAppRunner(this.factoryRoot));
    VrAppActivityInjector.injectLifecycleTracker(setupScreen, VrAppActivityInjector.provideWindow(this.factoryRoot));
    // VrActivityDelegate takes nineteen positional arguments. DoubleCheck.lazy defers lazyServiceProvider
    // until the task first calls get, then keeps that value.
    SetupViewInjector.inject(setupScreen, new VrActivityDelegate(((GConfigManager)this.appModule.homeSettingsProvider.get()), ((AccountProvider)this.appModule.sharedPrefsProvider.get()), ((ServiceHolder)this.appModule.serviceHolderProvider.get()), ((PlayerPrefs)this.appModule.playerPrefsProvider.get()), AppModule.partnerCustomization(this.appModule.context()), this.appModule.accountClient(), this.accountSelector(), ((ChannelState)this.appModule.channelProvider.get()), this.accountIntentHandler(), ActivityModule.newRetailDemoRestrictions(this.appModule), ((ViewLayers)this.appModule.viewLayersProvider.get()), ((DeviceParamsProvider)this.appModule.deviceParamsProvider.get()), ((TosDependencies)this.appModule.tosDependenciesProvider.get()), this.appModule.resolutionService(), this.appModule.launcherHelper(), this.audioFocusManager(), DoubleCheck.lazy(this.appModule.appModuleBindingProvider), new PairingIntent(this.appModule.context()), ((EventBus)this.appModule.rootContextProvider.get())));
  }

  @Override
  public final void attach(MainActivity mainActivity) {
    // Twenty injections; the environment resolver and welcome manager arrive as Lazy wrappers, so
    // neither is obtained until MainActivity calls get, and each wrapper then keeps its first
    // value.
    FieldInjector.inject(mainActivity, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    FieldInjector.inject(mainActivity, ((EventBus)this.appModule.rootContextProvider.get()));
    FieldInjector.inject(mainActivity, ((FeedbackController)this.appModule.feedbackControllerProvider.get()));
    FieldInjector.inject(mainActivity, ((ChannelState)this.appModule.channelProvider.get()));
    FieldInjector.injectApiEndpointProvider(mainActivity, DoubleCheck.lazy(this.appModule.environmentResolverProvider));
    FieldInjector.injectWelcomeEndpointProvider(mainActivity, DoubleCheck.lazy(this.welcomeManagerProvider));
    FieldInjector.inject(mainActivity, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
    FieldInjector.inject(mainActivity, this.appModule.accountNotificationRegistrar());
    // Only the main settings and welcome intents are null-checked; the launcher and main activity
    // intents are stored as returned, and injectVideoIntent receives the main settings intent.
    FieldInjector.injectVideoIntent(mainActivity, Preconditions.checkNotNull(AppModule.mainSettingsIntent(this.appModule.context()), "Cannot return null from a non-@Nullable @Provides method"));
    FieldInjector.injectSetupIntent(mainActivity, Preconditions.checkNotNull(AppModule.welcomeIntent(this.appModule.context(), this.appModule.launcherHelper()), "Cannot return null from a non-@Nullable @Provides method"));
    FieldInjector.injectLaunchIntent(mainActivity, AppModule.launcherIntent(this.appModule.context(), this.appModule.launcherHelper()));
    FieldInjector.injectTutorialIntent(mainActivity, ProvideMainActivityIntentFactory.provideMainActivityIntent(this.appModule.context()));
    FieldInjector.inject(mainActivity, this.appModule.launcherHelper());
    FieldInjector.inject(mainActivity, this.notificationPreferences());
    FieldInjector.inject(mainActivity, this.appModule.accountClient());
    FieldInjector.inject(mainActivity, this.accountIntentHandler());
    FieldInjector.inject(mainActivity, ((ServiceHolder)this.appModule.serviceHolderProvider.get()));
    FieldInjector.inject(mainActivity, ActivityModule.newRetailDemoRestrictions(this.appModule));
    FieldInjector.inject(mainActivity, ((DeviceParamsProvider)this.appModule.deviceParamsProvider.get()));
    // Each injection gets a fresh CacheStore, separate from the one HomeScreen receives.
    FieldInjector.inject(mainActivity, this.cachedRpcFactory());
  }

  @Override
  public final void accept(MainSettingsActivity mainSettingsActivity) {
    // Mixes factory intents with one built directly; only the about intent goes through
    // checkNotNull.
    mainSettingsActivity.accountIntent = ProvideUpdatesSettingsFactory.provideUpdatesSettingsIntent(this.appModule.context());
    mainSettingsActivity.betaIntent = ProvideVrSettingsIntentFactory.provide();
    mainSettingsActivity.helpIntent = Preconditions.checkNotNull(AppModule.aboutIntent(this.appModule.context()), "Cannot return null from a non-@Nullable @Provides method");
    // The feedback row opens the feedback starter, which sends feedback and finishes.
    mainSettingsActivity.feedbackIntent = new Intent(this.appModule.context(), StartFeedbackActivity.class);
    // prefs receives a new LauncherActivityResolver from settingsStore().
    mainSettingsActivity.prefs = this.settingsStore();
  }

  @Override
  public final void accept(MoreSettingsActivity moreSettingsActivity) {
    moreSettingsActivity.prefs = ((AccountProvider)this.appModule.sharedPrefsProvider.get());
  }

  @Override
  public final void bind(NewsletterView newsletterView) {
    SetupViewInjector.inject(newsletterView, ((EventBus)this.appModule.rootContextProvider.get()));
    SetupViewInjector.inject(newsletterView, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(newsletterView, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
    SetupViewInjector.inject(newsletterView, this.appModule.accountClient());
    // NotificationPreferences is built new for this view.
    SetupViewInjector.inject(newsletterView, this.notificationPreferences());
  }

  @Override
  public final void visit(PinSetupView pinSetupView) {
    SetupViewInjector.inject(pinSetupView, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(pinSetupView, ((EventBus)this.appModule.rootContextProvider.get()));
    SetupViewInjector.inject(pinSetupView, this.appModule.accountClient());
    SetupViewInjector.inject(pinSetupView, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
  }

  @Override
  public final void inject(InjectionTarget homeScreen) {
    // Starts with the same three VR calls as inject(BaseVrActivity), then sixteen BitmapScaler
    // setters. Go by the argument, not the setter name: setEventBus takes the
    // LauncherActivityResolver, setVrFeatureState the EventBus, setSharedState a new CacheStore,
    // and setVrClientProvider a Lazy over the binding provider, deferred until the home screen
    // calls get.
    VrAppActivityInjector.injectGvrLayout(homeScreen, VrAppActivityInjector.provideGvrLayout(this.factoryRoot));
    VrAppActivityInjector.injectVrAppRunner(homeScreen, VrAppActivityInjector.provideVrAppRunner(this.factoryRoot));
    VrAppActivityInjector.injectLifecycleTracker(homeScreen, VrAppActivityInjector.provideWindow(this.factoryRoot));
    BitmapScaler.setFeatureFlags(homeScreen, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
    BitmapScaler.setPageManager(homeScreen, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    BitmapScaler.setSessionManager(homeScreen, this.accountSelector());
    BitmapScaler.setDeviceInfo(homeScreen, ((ServiceHolder)this.appModule.serviceHolderProvider.get()));
    BitmapScaler.setEventBus(homeScreen, this.settingsStore());
    BitmapScaler.setLifecycleDispatcher(homeScreen, ((DeviceParamsProvider)this.appModule.deviceParamsProvider.get()));
    BitmapScaler.setTicker(homeScreen, this.appModule.requestContextBuilder());
    BitmapScaler.setPendingIntent(homeScreen, AppModule.launcherIntent(this.appModule.context(), this.appModule.launcherHelper()));
    BitmapScaler.setPendingRequest(homeScreen, AppModule.partnerCustomization(this.appModule.context()));
    BitmapScaler.setDeepLinkHandler(homeScreen, this.accountIntentHandler());
    BitmapScaler.setVrConfig(homeScreen, this.appModule.launcherHelper());
    BitmapScaler.setAppContextProvider(homeScreen, ((EnvironmentResolver)this.appModule.environmentResolverProvider.get()));
    BitmapScaler.setLifecycleObserver(homeScreen, this.audioFocusManager());
    BitmapScaler.setSharedState(homeScreen, this.cachedRpcFactory());
    BitmapScaler.setVrFeatureState(homeScreen, ((EventBus)this.appModule.rootContextProvider.get()));
    BitmapScaler.setVrClientProvider(homeScreen, DoubleCheck.lazy(this.appModule.appModuleBindingProvider));
  }

  @Override
  public final void accept(PromoCardView promoCardView) {
    // Promo and promo video cards take the same two values: event bus and a new image helper.
    FieldInjector.inject(promoCardView, ((EventBus)this.appModule.rootContextProvider.get()));
    FieldInjector.inject(promoCardView, this.imageLoadHelper());
  }

  @Override
  public final void accept(PromoVideoCardView promoVideoCardView) {
    FieldInjector.inject(promoVideoCardView, ((EventBus)this.appModule.rootContextProvider.get()));
    FieldInjector.inject(promoVideoCardView, this.imageLoadHelper());
  }

  @Override
  public final void noOp() {
  }

  @Override
  public final void inject(SelectHandednessView selectHandednessView) {
    SetupViewInjector.inject(selectHandednessView, this.appModule.accountClient());
    SetupViewInjector.inject(selectHandednessView, ((EventBus)this.appModule.rootContextProvider.get()));
    SetupViewInjector.inject(selectHandednessView, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
    SetupViewInjector.inject(selectHandednessView, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
  }

  @Override
  public final void visit(SetPinActivity setPinActivity) {
    // Only prefs and the API key provider, the same key source the checklist's PIN step draws on.
    SetupViewInjector.inject(setPinActivity, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(setPinActivity, ((ApiKeyProvider)this.appModule.apiKeyProvider.get()));
  }

  @Override
  public final void inject(StartFeedbackActivity startFeedbackActivity) {
    // Three values from providers, with no helper built.
    FieldInjector.inject(startFeedbackActivity, ((FeedbackController)this.appModule.feedbackControllerProvider.get()));
    FieldInjector.inject(startFeedbackActivity, ((ChannelState)this.appModule.channelProvider.get()));
    FieldInjector.inject(startFeedbackActivity, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
  }

  @Override
  public final void bind(StartLauncherActivity startLauncherActivity) {
    // The launcher helper is read twice: once injected and once to build the launcher intent.
    FieldInjector.inject(startLauncherActivity, this.appModule.launcherHelper());
    FieldInjector.inject(startLauncherActivity, AppModule.launcherIntent(this.appModule.context(), this.appModule.launcherHelper()));
  }

  @Override
  public final void visit(StartWelcomeActivity startWelcomeActivity) {
    // A welcomeManager() call builds a separate manager for this activity.
    SetupViewInjector.inject(startWelcomeActivity, this.welcomeManager());
  }

  @Override
  public final void accept(TosActivity tosActivity) {
    // Three values through AppInjectors rather than FieldInjector.
    AppInjectors.inject(tosActivity, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    AppInjectors.inject(tosActivity, this.appModule.resolutionService());
    AppInjectors.inject(tosActivity, this.appModule.accountClient());
  }

  @Override
  public final void accept(VideoCardView videoCardView) {
    // A new image helper and FifeUrlUtils per card, plus package info helper and event bus.
    FieldInjector.inject(videoCardView, this.imageLoadHelper());
    FieldInjector.inject(videoCardView, new FifeUrlUtils());
    FieldInjector.inject(videoCardView, ((PackageInfoHelper)this.appModule.packageInfoHelperProvider.get()));
    FieldInjector.inject(videoCardView, ((EventBus)this.appModule.rootContextProvider.get()));
  }

  @Override
  public final void bind(VrIconAppInfoCardView vrIconAppInfoCardView) {
    // Event bus and a new image helper per card.
    FieldInjector.inject(vrIconAppInfoCardView, ((EventBus)this.appModule.rootContextProvider.get()));
    FieldInjector.inject(vrIconAppInfoCardView, this.imageLoadHelper());
  }

  @Override
  public final void inject(WelcomeActivity welcomeActivity) {
    // Twelve fields; flowController is a new OwnersLoader, featureFlags takes the channel state
    // and accountSelector takes a new NotificationPreferences.
    welcomeActivity.accountStore = ((AccountProvider)this.appModule.sharedPrefsProvider.get());
    welcomeActivity.flowController = new OwnersLoader();
    welcomeActivity.featureFlags = ((ChannelState)this.appModule.channelProvider.get());
    // TrustedAppExtras is built inline with the same arguments trustedAppExtras() uses. The
    // resulting next intent must be non-null.
    welcomeActivity.nextIntent = Preconditions.checkNotNull(AppModule.checklistIntent(this.appModule.context(), new TrustedAppExtras(this.appModule.context(), ((PackageInfoHelper)this.appModule.packageInfoHelperProvider.get()))), "Cannot return null from a non-@Nullable @Provides method");
    // The welcome manager stays unbuilt until the activity first calls get on this Lazy.
    welcomeActivity.tracker = DoubleCheck.lazy(this.welcomeManagerProvider);
    welcomeActivity.fingerprintConfig = ((GConfigManager)this.appModule.homeSettingsProvider.get());
    welcomeActivity.connectivityManager = ScopedFactory.create(ApplicationFactory.provideApplication(this.appModule.module));
    welcomeActivity.accountSelector = this.notificationPreferences();
    welcomeActivity.partnerResources = AppModule.partnerCustomization(this.appModule.context());
    welcomeActivity.setupConfig = ((ServiceHolder)this.appModule.serviceHolderProvider.get());
    // The API client comes from appModule.homeModule and context through ProvideApiClientFactory.
    welcomeActivity.apiClient = ProvideApiClientFactory.provideApiClient(this.appModule.homeModule, this.appModule.context());
    welcomeActivity.imageLoader = this.imageLoadHelper();
  }

  @Override
  public final void visit(WelcomeDownloadView welcomeDownloadView) {
    SetupViewInjector.inject(welcomeDownloadView, ((AccountProvider)this.appModule.sharedPrefsProvider.get()));
    SetupViewInjector.inject(welcomeDownloadView, ((EventBus)this.appModule.rootContextProvider.get()));
    SetupViewInjector.inject(welcomeDownloadView, this.appModule.accountClient());
    SetupViewInjector.inject(welcomeDownloadView, ((GConfigManager)this.appModule.homeSettingsProvider.get()));
  }

  /**
   * The phone's detail screen loads through the collections loader alone; the VR pages, their
   * navigator, buttons and launchers belong to the VR engine's activity and are not built here.
   */
  @Override
  public final void inject(AppDetailActivity appDetailActivity) {
    // Seventeen positional arguments: context, prefs, collections loader, event bus, six nulls,
    // package info helper, launcher helper, five nulls. Each null must stay at its index, since
    // position decides which parameter receives it.
    appDetailActivity.presenter = new AppDetailPresenter(this.appModule.context(),
        (AccountProvider) this.appModule.sharedPrefsProvider.get(),
        (CollectionsLoader) this.appModule.resolutionClientProvider.get(),
        (EventBus) this.appModule.rootContextProvider.get(), null, null, null, null, null, null,
        (PackageInfoHelper) this.appModule.packageInfoHelperProvider.get(),
        this.appModule.launcherHelper(), null, null, null, null, null);
  }

  @Override
  public final FragmentComponent createFragmentComponent() {
    // Each call returns a new child holding this component; a child keeps no other state, so
    // several can exist at once.
    return new FragmentComponentImpl(this);
  }
}
