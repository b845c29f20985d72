package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;

import dagger.internal.DoubleCheck;

/**
 * Fragment-level component with no providers of its own. Everything comes through the parent
 * activity component, and the local factory methods build new objects on every call.
 */
final class FragmentComponentImpl implements FragmentComponent, FragmentInjector, ContentInjector {
  private final ActivityComponentImpl component;

  FragmentComponentImpl(ActivityComponentImpl component) {
    this.component = component;
  }

  /**
   * Each call builds a new ApkStore with a new AppLauncher from the parent.
   */
  private final ApkStore apkStore() {
    return new ApkStore(((EligibilityChecker)this.component.appModule.eligibilityCheckerProvider.get()), this.component.appLauncher());
  }

  private final ResourceLinks resourceLinks() {
    return new ResourceLinks(((ClientApi)this.component.appModule.clientApiProvider.get()));
  }

  /**
   * The eight emptyInjection methods set nothing and return at once.
   */
  @Override
  public final void emptyInjectionFirst() {
  }

  @Override
  public final void emptyInjectionSecond() {
  }

  @Override
  public final void emptyInjectionThird() {
  }

  @Override
  public final void emptyInjectionFourth() {
  }

  @Override
  public final void emptyInjectionFifth() {
  }

  @Override
  public final void emptyInjectionSixth() {
  }

  @Override
  public final void emptyInjectionSeventh() {
  }

  @Override
  public final void emptyInjectionEighth() {
  }

  @Override
  public final void inject(AppCollectionFragmentLike appCollectionFragmentLike) {
    FieldInjector.inject(appCollectionFragmentLike, this.apkStore());
    FieldInjector.inject(appCollectionFragmentLike, this.component.appModule.deviceInfo());
    FieldInjector.inject(appCollectionFragmentLike, ((CollectionsLoader)this.component.appModule.collectionsLoaderProvider.get()));
    FieldInjector.inject(appCollectionFragmentLike, ((ClientApi)this.component.appModule.clientApiProvider.get()));
    // The fragment receives the hosting activity taken from the parent's activityScope.
    FieldInjector.inject(appCollectionFragmentLike, ActivityScopeProvider.provideActivity(this.component.activityScope));
    FieldInjector.inject(appCollectionFragmentLike, new AccountStore());
    FieldInjector.inject(appCollectionFragmentLike, ((EventBus)this.component.appModule.eventBusProvider.get()));
    FieldInjector.inject(appCollectionFragmentLike, ScopedFactory.create(ScopeProvider.provide(this.component.appModule.scopeModule)));
    FieldInjector.inject(appCollectionFragmentLike, ((SharedDataPrefs)this.component.appModule.sharedPrefsProvider.get()));
    // vrCoreClient() is read twice here: once wrapped by CollectionReporterProvider and once
    // injected directly.
    FieldInjector.inject(appCollectionFragmentLike, CollectionReporterProvider.forProvider(this.component.appModule.vrCoreClient()));
    FieldInjector.inject(appCollectionFragmentLike, this.resourceLinks());
    FieldInjector.inject(appCollectionFragmentLike, this.component.appModule.vrCoreClient());
  }

  @Override
  public final void inject(AppLibraryFragment appLibraryFragment) {
    FieldInjector.inject(appLibraryFragment, ((EventBus)this.component.appModule.eventBusProvider.get()));
    FieldInjector.inject(appLibraryFragment, ((ClientApi)this.component.appModule.clientApiProvider.get()));
    FieldInjector.inject(appLibraryFragment, new AppListModel(this.component.appModule.context()));
    FieldInjector.inject(appLibraryFragment, new AppListAdapter2());
    FieldInjector.inject(appLibraryFragment, this.apkStore());
    FieldInjector.inject(appLibraryFragment, this.component.appModule.vrCoreClient());
    FieldInjector.inject(appLibraryFragment, ((SharedDataPrefs)this.component.appModule.sharedPrefsProvider.get()));
  }

  @Override
  public final void inject(SettingsPreferenceFragment settingsPreferenceFragment) {
    settingsPreferenceFragment.notificationPreferences = this.component.notificationPreferences();
    settingsPreferenceFragment.sharedPrefs = ((SharedDataPrefs)this.component.appModule.sharedPrefsProvider.get());
    settingsPreferenceFragment.sessionController = this.component.appModule.sessionController();
  }

  @Override
  public final void inject(NavDrawerFragment navDrawerFragment) {
    FieldInjector.inject(navDrawerFragment, new OwnersLoader());
    FieldInjector.inject(navDrawerFragment, this.component.accountSelector());
    FieldInjector.inject(navDrawerFragment, ((SharedDataPrefs)this.component.appModule.sharedPrefsProvider.get()));
    FieldInjector.inject(navDrawerFragment, ((EventBus)this.component.appModule.eventBusProvider.get()));
    FieldInjector.inject(navDrawerFragment, ((ServiceHolder)this.component.appModule.serviceHolderProvider.get()));
    FieldInjector.inject(navDrawerFragment, NavDrawerConfigFactory.provide());
    FieldInjector.inject(navDrawerFragment, DoubleCheck.lazy(this.component.appModule.lazyServiceProvider));
  }

  @Override
  public final void inject(EmailOptInFragment emailOptInFragment) {
    FieldInjector.inject(emailOptInFragment, this.component.notificationPreferences());
    FieldInjector.inject(emailOptInFragment, ((SharedDataPrefs)this.component.appModule.sharedPrefsProvider.get()));
    FieldInjector.inject(emailOptInFragment, this.component.appModule.vrCoreClient());
  }

  @Override
  public final void inject(AppDiscoveryFragment appDiscoveryFragment) {
    AppInjectors.inject(appDiscoveryFragment, ((ClientApi)this.component.appModule.clientApiProvider.get()));
    AppInjectors.inject(appDiscoveryFragment, ((SharedDataPrefs)this.component.appModule.sharedPrefsProvider.get()));
    AppInjectors.inject(appDiscoveryFragment, ScopedFactory.create(ScopeProvider.provide(this.component.appModule.scopeModule)));
    AppInjectors.inject(appDiscoveryFragment, this.component.appModule.deviceInfo());
    AppInjectors.inject(appDiscoveryFragment, ((CollectionsLoader)this.component.appModule.collectionsLoaderProvider.get()));
    // Search results get their own DetailsBinder and MediaInfoBinder, built for this fragment
    // only.
    AppInjectors.inject(appDiscoveryFragment, new SearchResultsAdapter(new DetailsCardAdapter(this.component.detailsBinder()), new DefaultCardAdapter(this.component.mediaInfoBinder())));
    AppInjectors.inject(appDiscoveryFragment, this.apkStore());
    AppInjectors.inject(appDiscoveryFragment, ((EventBus)this.component.appModule.eventBusProvider.get()));
    // The suggestion controller's arguments are fetched one by one. The local names record which
    // constructor slot each fills: prefs, adapter, history, client API.
    SharedDataPrefs controllerPrefs = (SharedDataPrefs)this.component.appModule.sharedPrefsProvider.get();
    EventBus eventBus = (EventBus)this.component.appModule.eventBusProvider.get();
    SuggestionAdapter suggestionAdapter = new SuggestionAdapter(eventBus);
    SharedDataPrefs historyPrefs = (SharedDataPrefs)this.component.appModule.sharedPrefsProvider.get();
    ClientApi historyClientApi = (ClientApi)this.component.appModule.clientApiProvider.get();
    SuggestionHistory suggestionHistory = new SuggestionHistory(historyPrefs, historyClientApi);
    ClientApi controllerClientApi = (ClientApi)this.component.appModule.clientApiProvider.get();
    AppInjectors.inject(appDiscoveryFragment, new SearchSuggestionsController(controllerPrefs, suggestionAdapter, suggestionHistory, controllerClientApi));
    AppInjectors.inject(appDiscoveryFragment, this.component.appModule.vrCoreClient());
  }

  @Override
  public final void inject(ChannelHelperFragment channelHelperFragment) {
    FieldInjector.inject(channelHelperFragment, ((CollectionsLoader)this.component.appModule.collectionsLoaderProvider.get()));
    FieldInjector.inject(channelHelperFragment, this.resourceLinks());
    FieldInjector.inject(channelHelperFragment, ((SharedDataPrefs)this.component.appModule.sharedPrefsProvider.get()));
    FieldInjector.inject(channelHelperFragment, ((ClientApi)this.component.appModule.clientApiProvider.get()));
    // This BinderRegistry is fresh, separate from the ones built for other views.
    FieldInjector.inject(channelHelperFragment, new CollectionAdapterHelper(new ListItemComparator(), this.component.binderRegistry()));
    FieldInjector.inject(channelHelperFragment, this.apkStore());
    FieldInjector.inject(channelHelperFragment, ((EventBus)this.component.appModule.eventBusProvider.get()));
    FieldInjector.inject(channelHelperFragment, this.component.appModule.vrCoreClient());
  }
}
