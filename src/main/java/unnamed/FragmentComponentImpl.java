/*
 * Injects the app's fragments (discovery, library, collection, search, settings, nav drawer, email
 * opt-in) on behalf of one ActivityComponentImpl. It holds only that parent and reaches every
 * value through the parent's appModule providers, its activityScope, or its helpers, which build
 * new objects on each call. The two private helpers here likewise return a new PlayStoreLauncher
 * or LaunchTargets per call, so no two fragments share them. Eight step-interface methods are
 * empty.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;

import dagger.internal.DoubleCheck;

final class FragmentComponentImpl implements FragmentComponent, FragmentInjector, ContentInjector, SearchComponent, AppCollectionFragmentInjector, AppLibraryFragmentInjector, SettingsFragmentInjector, NavDrawerCallback, SettingsIntroStep, HealthSafetyStep, GettingStartedStep, FopSetupStep, HandednessStep, SetupPageComponent, DaydreamUpdatesComponent, CheckingAccountInfoComponent {
  /**
   * The parent; its appModule and activityScope fields are read directly, and its helpers
   * appLauncher, detailsBinder, mediaInfoBinder, binderRegistry, accountSelector and
   * notificationPreferences build new objects on each call.
   */
  private final ActivityComponentImpl component;

  /**
   * Keeps the reference as given; nothing is fetched until an inject or accept method runs.
   */
  FragmentComponentImpl(ActivityComponentImpl component) {
    this.component = component;
  }

  /**
   * Each call builds a new PlayStoreLauncher with a new VrLauncher from the parent.
   */
  private final PlayStoreLauncher apkStore() {
    // The package info helper is read on each call, and the VrLauncher brings its own
    // LauncherActivityResolver and TrustedAppExtras.
    return new PlayStoreLauncher(((PackageInfoHelper)this.component.appModule.packageInfoHelperProvider.get()), this.component.appLauncher());
  }

  /**
   * New per call, built only from the settings provider's current value.
   */
  private final LaunchTargets resourceLinks() {
    return new LaunchTargets(((GConfigManager)this.component.appModule.homeSettingsProvider.get()));
  }

  /**
   * The eight step methods below (six named for their step interfaces) set nothing and return at once.
   */
  @Override
  public final void finishSettingsIntro() {
  }

  @Override
  public final void advance() {
  }

  @Override
  public final void finishGettingStarted() {
  }

  @Override
  public final void startFopSetup() {
  }

  @Override
  public final void submitHandedness() {
  }

  @Override
  public final void show() {
  }

  @Override
  public final void emptyInjectionSeventh() {
  }

  @Override
  public final void emptyInjectionEighth() {
  }

  @Override
  public final void inject(AppDiscoveryFragment appCollectionFragmentLike) {
    // Twelve injections, including a new PlayStoreLauncher, DiscoveryAdapter and LaunchTargets for
    // each fragment.
    FieldInjector.inject(appCollectionFragmentLike, this.apkStore());
    FieldInjector.inject(appCollectionFragmentLike, this.component.appModule.resolutionService());
    FieldInjector.inject(appCollectionFragmentLike, ((CollectionsLoader)this.component.appModule.resolutionClientProvider.get()));
    FieldInjector.inject(appCollectionFragmentLike, ((GConfigManager)this.component.appModule.homeSettingsProvider.get()));
    // The scope's activity, read through the parent's activityScope.
    FieldInjector.inject(appCollectionFragmentLike, ActivityScopeProvider.provideActivity(this.component.activityScope));
    FieldInjector.inject(appCollectionFragmentLike, new DiscoveryAdapter());
    FieldInjector.inject(appCollectionFragmentLike, ((EventBus)this.component.appModule.rootContextProvider.get()));
    FieldInjector.inject(appCollectionFragmentLike, ScopedFactory.create(ApplicationFactory.provideApplication(this.component.appModule.module)));
    FieldInjector.inject(appCollectionFragmentLike, ((AccountProvider)this.component.appModule.sharedPrefsProvider.get()));
    // accountClient() is read twice here: once wrapped by CollectionReporterProvider and once
    // injected directly.
    FieldInjector.inject(appCollectionFragmentLike, CollectionReporterProvider.forClient(this.component.appModule.accountClient()));
    FieldInjector.inject(appCollectionFragmentLike, this.resourceLinks());
    FieldInjector.inject(appCollectionFragmentLike, this.component.appModule.accountClient());
  }

  @Override
  public final void inject(AppLibraryFragment appLibraryFragment) {
    // A new AppListModel and AppListAdapter2 per fragment, plus a new PlayStoreLauncher.
    FieldInjector.inject(appLibraryFragment, ((EventBus)this.component.appModule.rootContextProvider.get()));
    FieldInjector.inject(appLibraryFragment, ((GConfigManager)this.component.appModule.homeSettingsProvider.get()));
    FieldInjector.inject(appLibraryFragment, new AppListModel(this.component.appModule.context()));
    FieldInjector.inject(appLibraryFragment, new AppListAdapter2());
    FieldInjector.inject(appLibraryFragment, this.apkStore());
    FieldInjector.inject(appLibraryFragment, this.component.appModule.accountClient());
    FieldInjector.inject(appLibraryFragment, ((AccountProvider)this.component.appModule.sharedPrefsProvider.get()));
  }

  @Override
  public final void accept(SettingsPreferenceFragment settingsPreferenceFragment) {
    // sessionManager receives a new NotificationPreferences and scheduler the account notification
    // registrar.
    settingsPreferenceFragment.sessionManager = this.component.notificationPreferences();
    settingsPreferenceFragment.settings = ((AccountProvider)this.component.appModule.sharedPrefsProvider.get());
    settingsPreferenceFragment.scheduler = this.component.appModule.accountNotificationRegistrar();
  }

  @Override
  public final void accept(NavDrawerFragment navDrawerFragment) {
    // A new OwnersLoader and AccountSelector per drawer; the Lazy over the binding provider defers
    // that value until the drawer calls get.
    FieldInjector.inject(navDrawerFragment, new OwnersLoader());
    FieldInjector.inject(navDrawerFragment, this.component.accountSelector());
    FieldInjector.inject(navDrawerFragment, ((AccountProvider)this.component.appModule.sharedPrefsProvider.get()));
    FieldInjector.inject(navDrawerFragment, ((EventBus)this.component.appModule.rootContextProvider.get()));
    FieldInjector.inject(navDrawerFragment, ((ServiceHolder)this.component.appModule.serviceHolderProvider.get()));
    FieldInjector.inject(navDrawerFragment, ProvideNavigationProviderFactory.provide());
    FieldInjector.inject(navDrawerFragment, DoubleCheck.lazy(this.component.appModule.appModuleBindingProvider));
  }

  @Override
  public final void inject(EmailOptInFragment emailOptInFragment) {
    // A new NotificationPreferences per fragment, with prefs and the account client.
    FieldInjector.inject(emailOptInFragment, this.component.notificationPreferences());
    FieldInjector.inject(emailOptInFragment, ((AccountProvider)this.component.appModule.sharedPrefsProvider.get()));
    FieldInjector.inject(emailOptInFragment, this.component.appModule.accountClient());
  }

  @Override
  public final void inject(SearchFragment appDiscoveryFragment) {
    AppInjectors.inject(appDiscoveryFragment, ((GConfigManager)this.component.appModule.homeSettingsProvider.get()));
    AppInjectors.inject(appDiscoveryFragment, ((AccountProvider)this.component.appModule.sharedPrefsProvider.get()));
    AppInjectors.inject(appDiscoveryFragment, ScopedFactory.create(ApplicationFactory.provideApplication(this.component.appModule.module)));
    AppInjectors.inject(appDiscoveryFragment, this.component.appModule.resolutionService());
    AppInjectors.inject(appDiscoveryFragment, ((CollectionsLoader)this.component.appModule.resolutionClientProvider.get()));
    // Two adapters under one: ContentAdapter over a new DetailsBinder and DefaultCardAdapter over
    // a new MediaInfoBinder.
    AppInjectors.inject(appDiscoveryFragment, new SearchResultsAdapter(new ContentAdapter(this.component.detailsBinder()), new DefaultCardAdapter(this.component.mediaInfoBinder())));
    AppInjectors.inject(appDiscoveryFragment, this.apkStore());
    AppInjectors.inject(appDiscoveryFragment, ((EventBus)this.component.appModule.rootContextProvider.get()));
    // The controller and its history each read prefs and settings from the providers separately;
    // the controller takes prefs, suggestion adapter, history and settings in that order.
    AccountProvider controllerPrefs = (AccountProvider)this.component.appModule.sharedPrefsProvider.get();
    EventBus eventBus = (EventBus)this.component.appModule.rootContextProvider.get();
    SuggestionAdapter suggestionAdapter = new SuggestionAdapter(eventBus);
    AccountProvider historyPrefs = (AccountProvider)this.component.appModule.sharedPrefsProvider.get();
    GConfigManager historyClientApi = (GConfigManager)this.component.appModule.homeSettingsProvider.get();
    SuggestionHistory suggestionHistory = new SuggestionHistory(historyPrefs, historyClientApi);
    GConfigManager controllerClientApi = (GConfigManager)this.component.appModule.homeSettingsProvider.get();
    AppInjectors.inject(appDiscoveryFragment, new SearchSuggestionsController(controllerPrefs, suggestionAdapter, suggestionHistory, controllerClientApi));
    AppInjectors.inject(appDiscoveryFragment, this.component.appModule.accountClient());
  }

  @Override
  public final void inject(AppCollectionFragment channelHelperFragment) {
    // The BottomSpacedAdapter gets a new TemplateLayoutRegistry and a full binder registry, which
    // builds three metadata creators.
    FieldInjector.inject(channelHelperFragment, ((CollectionsLoader)this.component.appModule.resolutionClientProvider.get()));
    FieldInjector.inject(channelHelperFragment, this.resourceLinks());
    FieldInjector.inject(channelHelperFragment, ((AccountProvider)this.component.appModule.sharedPrefsProvider.get()));
    FieldInjector.inject(channelHelperFragment, ((GConfigManager)this.component.appModule.homeSettingsProvider.get()));
    FieldInjector.inject(channelHelperFragment, new BottomSpacedAdapter(new TemplateLayoutRegistry(), this.component.binderRegistry()));
    FieldInjector.inject(channelHelperFragment, this.apkStore());
    FieldInjector.inject(channelHelperFragment, ((EventBus)this.component.appModule.rootContextProvider.get()));
    FieldInjector.inject(channelHelperFragment, this.component.appModule.accountClient());
  }
}
