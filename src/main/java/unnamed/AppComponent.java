/*
 * Builds a graph of Provider objects once per instance and hands out the app's home, guide,
 * navigator and tooltip controllers from it. The constructor stores the two modules and runs
 * initialize. initialize wires providers from module-backed leaves (context, entity registry,
 * settings, apk store) up to scene, search and controller providers. Three cycles among the page
 * registry, navigator and home controller are broken with DelegateFactory placeholders: they are
 * created empty, passed into earlier providers, and filled at the end of initialize. The getters
 * resolve through these providers, so they work only after initialize has completed, which the
 * constructor ensures.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Each field is a Provider. A constructor that takes a provider keeps whatever that field held at
 * that moment, so a field must be assigned before any line that passes it.
 */
public class AppComponent {
  /**
   * Module whose fields back the leaf providers; the guide and tooltip getters also read it
   * directly through the static provide methods.
   */
  public final AppComponent2 appComponent2;
  /**
   * Supplies the Application that getContext and rawContext derive their context from.
   */
  public final ContextModule contextModule;

  public Provider rawContext;
  public Provider context;
  public Provider entityRegistry;
  public Provider configProvider;
  public Provider settingsProvider;
  public Provider imageLoaderConfig;
  public Provider imageLoadHelper;
  public Provider apkStoreProvider;
  public Provider accountSwitcher;
  public Provider appStateProvider;
  public Provider homeHint;
  public Provider nullableField;
  public Provider contextProvider;
  public Provider packageInfoHelper;
  public Provider primesModule;
  public Provider deviceParams;
  public Provider authTokenProvider;
  public Provider lullabyProvider;
  public Provider eventBusProvider;
  public Provider wheelListFactory;
  public Provider wheelProvider;
  public Provider titledWheelPresenter;
  public Provider guideWheelFactory;
  public Provider warmupProvider;
  public Provider magicWindowController;
  public Provider daydreamLauncherFactory;
  public Provider packageManager;
  public Provider launcherResolver;
  public Provider trustedAppExtras;
  public Provider vrLauncher;
  public Provider discoveryService;
  public Provider clientInfoProvider;
  public Provider gservicesContext;
  public Provider gservicesReader;
  public Provider sharedRestrictionsProvider;
  public Provider requestContextBuilder;
  public Provider cachedRpc;
  public Provider collectionsLoader;
  public Provider launchController;
  public Provider magicWindow;
  public Provider guideWheelBuilder;
  public Provider executor;
  public Provider cardPresenter;
  public Provider itemPresenter;
  public Provider discoveryMetadataCreator;
  public Provider detailsBinder;
  public Provider resultCardBinder;
  public Provider wheelCardFactory;
  public Provider mediaInfoBinder;
  public Provider compactFormat;
  public Provider lullabyCardController;
  public Provider promoCardDependencies;
  public Provider cardBinder;
  public Provider magicWindowCardController;
  public Provider videoPromoCardDependencies;
  public Provider descriptionBinder;
  public Provider magicWindowExtendedCardController;
  public Provider cardViewFactory;
  /**
   * Holds a DelegateFactory whose get throws IllegalStateException until a delegate is set, so
   * nothing may resolve it while initialize is still wiring.
   */
  public Provider navigatorDelegate;
  /**
   * Its delegate, the page registry provider, is not wrapped in SingleCheck, so whether it caches
   * depends on PageRegistryProvider.
   */
  public Provider pageRegistryDelegate;
  public Provider homeScene;
  public Provider guideCollectionsView;
  public Provider daydreamLauncherProvider;
  public Provider controllerProvider;
  public Provider restrictionsProvider;
  public Provider wheelHelper;
  public Provider collectionReporter;
  public Provider localAssetLoader;
  public Provider requestBuilder;
  public Provider cardLoader;
  public Provider homeState;
  /**
   * Empty until the last steps of initialize, like the other two delegate fields.
   */
  public Provider homeControllerDelegate;
  public Provider homeFragmentFactory;
  public Provider suggestionAdapter;
  public Provider prefsProvider;
  public Provider searchSuggestionsControllerFactory;
  public Provider searchAdapterProvider;
  public Provider searchSuggestionsView;
  public Provider searchPresenter;
  public Provider searchBarView;
  public Provider wheelBuilderFactory;
  public Provider cardCarouselProvider;
  public Provider randomProvider;
  public Provider searchController;
  public Provider searchModeFactory;
  public Provider modeProvider;
  public Provider modeController;
  public Provider settingsSceneProvider;
  public Provider homeBuilder;
  public Provider collectionPageFactory;
  public Provider guideProvider;
  public Provider tooltipFactory;

  public HomeController getHomeController() {
    // Returns the instance cached by the SingleCheck wrapper set at the end of initialize, so
    // repeated calls give the same controller.
    return (HomeController) this.homeControllerDelegate.get();
  }

  public GuideController getGuideController() {
    // Builds a new GuideController on each call. Context, entity registry and apk store come
    // straight from appComponent2, and each throws NullPointerException from checkNotNull if that
    // module field is null; guideProvider is passed unresolved.
    return new GuideController(ContextProvider.provideContext(this.appComponent2), EntityRegistryProvider.provideEntityRegistry(this.appComponent2), this.guideProvider, ApkStoreProvider.provideApkStore(this.appComponent2));
  }

  public PageNavigator getPageNavigator() {
    // Like the home controller, the navigator is created on the first call and reused afterwards.
    return (PageNavigator) this.navigatorDelegate.get();
  }

  public TooltipController getTooltipController() {
    // Builds a new TooltipController on each call; unlike getGuideController, its context comes
    // from contextModule's application, not from appComponent2.context.
    return new TooltipController(getContext(), EntityRegistryProvider.provideEntityRegistry(this.appComponent2), this.tooltipFactory, TutorialStepsProvider.create(), SettingsProvider.provideSettings(this.appComponent2));
  }

  public static AppComponentBuilder2 newBuilder() {
    // The returned builder's two module fields start out null.
    return new AppComponentBuilder2();
  }

  /**
   * Reads the module's application as the context on every call.
   */
  Context getContext() {
    return ContextFactory.provideContext(ApplicationFactory.provideApplication(this.contextModule));
  }

  /**
   * Stores both modules before wiring; initialize works from its arguments, while getContext and
   * the getters read the fields.
   */
  AppComponent(ContextModule componentModule, AppComponent2 appModule) {
    this.appComponent2 = appModule;
    this.contextModule = componentModule;

    initialize(componentModule, appModule);
  }

  AppComponent(ContextModule contextModule, AppComponent2 appModule, byte b) {
    // The byte argument is ignored; construction is the same as the two-argument form.
    this(contextModule, appModule);
  }

  /**
   * Providers built from appModule read its fields on each get, so those fields must be non-null
   * when first resolved; checkNotNull throws otherwise, except in ConfigProvider, which may return
   * null. Only daydreamLauncherProvider, the navigator and the home controller are wrapped in
   * SingleCheck here; any other caching is up to each factory.
   */
  void initialize(ContextModule componentModule, AppComponent2 appModule) {
    // rawContext yields the module's Application; context, packageManager and gservicesContext are
    // all derived from it.
    this.rawContext = ApplicationFactory.create(componentModule);
    this.context = ContextFactory.create(this.rawContext);
    this.entityRegistry = new EntityRegistryProvider(appModule);
    this.configProvider = new ConfigProvider(appModule);
    this.settingsProvider = new SettingsProvider(appModule);
    this.imageLoaderConfig = new ContextResourceProvider(appModule);
    this.imageLoadHelper = ImageLoadHelperFactory.create(this.imageLoaderConfig);
    this.appStateProvider = new ServiceHolderProvider(appModule);
    // OwnersLoaderFactory.INSTANCE, like FifeUrlUtilsFactory.INSTANCE and
    // BitmapScalerProvider.instance below, is passed directly instead of through a field.
    this.accountSwitcher = AccountSwitcherControllerFactory.create(this.entityRegistry, this.configProvider, this.settingsProvider, OwnersLoaderFactory.INSTANCE, this.imageLoadHelper, this.appStateProvider);
    this.apkStoreProvider = new ApkStoreProvider(appModule);
    // homeHint is the first consumer of apkStoreProvider. Many later scene, card, search and
    // loader providers receive that same ApkStoreProvider instance.
    this.homeHint = new HomeHintControllerProvider(this.context, this.entityRegistry, this.accountSwitcher, this.apkStoreProvider, this.appStateProvider);
    this.nullableField = new NullableFieldProvider(appModule);
    this.contextProvider = new ContextProvider(appModule);
    this.packageInfoHelper = new PackageInfoHelperProvider(appModule);
    this.deviceParams = new DeviceParamsFactory(appModule);
    this.authTokenProvider = new AuthTokenProviderFactory(appModule);
    // primesModule feeds both lullabyProvider here and collectionReporter further down.
    this.primesModule = PrimesModuleFactory.create(this.context, this.packageInfoHelper, this.apkStoreProvider, this.deviceParams, this.authTokenProvider);
    this.lullabyProvider = new GuideCollectionsHolderProvider(this.entityRegistry, this.primesModule, this.settingsProvider, this.apkStoreProvider);
    this.wheelListFactory = new WheelListFactory(this.entityRegistry);
    this.wheelProvider = new WheelProvider(this.entityRegistry, this.wheelListFactory);
    this.titledWheelPresenter = new TitledWheelPresenterFactory(this.entityRegistry);
    this.guideWheelFactory = new GuideWheelFactory(this.entityRegistry, this.apkStoreProvider);
    this.warmupProvider = new MagicWindowLayerSetterProvider(this.entityRegistry);
    // EventBusProvider creates a new EventBus on every get and is not SingleCheck-wrapped. So
    // magicWindowController, cardPresenter, both promo dependency providers and suggestionAdapter
    // get a fresh bus per resolution rather than a shared one.
    this.eventBusProvider = new EventBusProvider(appModule);
    this.magicWindowController = new MagicWindowControllerProvider(this.entityRegistry, this.imageLoadHelper, this.warmupProvider, this.eventBusProvider);
    this.daydreamLauncherFactory = DaydreamLauncherFactory.create(this.context);
    this.packageManager = new PackageManagerFactory(this.rawContext);
    this.launcherResolver = new LauncherActivityResolverFactory(this.packageManager);
    this.trustedAppExtras = TrustedAppExtrasFactory.create(this.context, this.packageInfoHelper);
    this.vrLauncher = VrLauncherFactory.create(this.context, this.daydreamLauncherFactory, this.launcherResolver, this.trustedAppExtras);
    this.discoveryService = new DiscoveryServiceProvider(appModule);
    this.clientInfoProvider = new ViewLayersProvider(appModule);
    this.gservicesContext = ContentResolverFactory.create(this.rawContext);
    this.gservicesReader = new GservicesReaderProvider(this.gservicesContext);
    this.sharedRestrictionsProvider = new SharedRestrictionsProvider(appModule);
    this.requestContextBuilder = RequestContextBuilderFactory.create(this.context, this.clientInfoProvider, this.packageInfoHelper, this.gservicesReader, this.sharedRestrictionsProvider, this.deviceParams);
    // cachedRpc combines apkStore, context and the request context builder; collectionsLoader sits
    // on top of it and is used by the launch controller, card loaders, collection presenter state
    // and search adapter.
    this.cachedRpc = CachedRpcFactoryProvider.of(this.apkStoreProvider, this.context, this.requestContextBuilder);
    this.collectionsLoader = new CollectionsLoaderProvider(this.discoveryService, this.cachedRpc, this.apkStoreProvider);
    this.launchController = LaunchControllerFactory.create(this.context, this.vrLauncher, this.launcherResolver, this.entityRegistry, this.collectionsLoader, this.settingsProvider);
    this.magicWindow = new MagicWindowProvider(this.magicWindowController, this.launchController, this.entityRegistry, this.apkStoreProvider);
    this.guideWheelBuilder = new GuideWheelBuilderProvider(this.guideWheelFactory, this.magicWindow);
    // ExecutorProvider starts a new eight-thread pool on every get, so cardPresenter and
    // wheelCardFactory each receive a new pool whenever they resolve it.
    this.executor = new ExecutorProvider(appModule);
    this.cardPresenter = new CardPresenterFactory(this.entityRegistry, this.imageLoadHelper, FifeUrlUtilsFactory.INSTANCE, this.eventBusProvider, this.executor);
    this.itemPresenter = new ItemPresenterFactory(this.context);
    this.discoveryMetadataCreator = new DiscoveryMetadataCreatorFactory(this.context, this.packageInfoHelper, this.vrLauncher);
    this.detailsBinder = new DetailsBinderProvider(this.context, this.itemPresenter, this.discoveryMetadataCreator);
    this.resultCardBinder = new ResultCardBinderFactory(this.cardPresenter, this.detailsBinder, this.launchController);
    this.wheelCardFactory = new WheelCardFactory(this.entityRegistry, this.context, this.imageLoadHelper, FifeUrlUtilsFactory.INSTANCE, this.executor);
    this.compactFormat = new CompactFormatProvider(this.context);
    this.mediaInfoBinder = new MediaInfoBinderFactory(this.context, this.compactFormat);
    this.lullabyCardController = new LullabyCardControllerProvider(this.wheelCardFactory, this.mediaInfoBinder, this.discoveryMetadataCreator, this.launchController);
    this.promoCardDependencies = new PromoCardDependenciesProvider(this.entityRegistry, this.imageLoadHelper, this.eventBusProvider);
    this.cardBinder = new CardBinderFactory(this.context, this.discoveryMetadataCreator);
    this.magicWindowCardController = new MagicWindowCardControllerProvider(this.promoCardDependencies, this.cardBinder, this.launchController);
    this.videoPromoCardDependencies = new VideoPromoCardDependenciesProvider(this.entityRegistry, this.imageLoadHelper, this.eventBusProvider);
    this.descriptionBinder = new DescriptionBinderFactory(this.context, this.discoveryMetadataCreator);
    this.magicWindowExtendedCardController = new MagicWindowExtendedCardControllerProvider(this.videoPromoCardDependencies, this.descriptionBinder, this.launchController);
    this.cardViewFactory = new CardViewFactoryProvider(this.apkStoreProvider, this.magicWindow, this.resultCardBinder, this.lullabyCardController, this.magicWindowCardController, this.magicWindowExtendedCardController);
    // Created empty so that homeScene, daydreamLauncherProvider and the home controller can take
    // the navigator and page registry before those are built; their delegates are set near the
    // end.
    this.navigatorDelegate = new DelegateFactory();
    this.pageRegistryDelegate = new DelegateFactory();
    this.homeScene = new HomeSceneProvider(this.titledWheelPresenter, this.guideWheelBuilder, this.cardViewFactory, this.apkStoreProvider, this.navigatorDelegate, this.pageRegistryDelegate);
    this.guideCollectionsView = new GuideCollectionsViewProvider(this.entityRegistry, this.apkStoreProvider);
    // Wrapped in SingleCheck. controllerProvider, searchController and the home controller all
    // receive this same wrapped provider.
    this.daydreamLauncherProvider = SingleCheck.provider(new DaydreamLauncherProvider(this.context, this.apkStoreProvider, this.navigatorDelegate, this.pageRegistryDelegate));
    this.controllerProvider = new ControllerProvider(this.guideCollectionsView, this.daydreamLauncherProvider);
    this.restrictionsProvider = new RestrictionsProvider(appModule);
    this.wheelHelper = new DaydreamFeatureConfigProvider(this.context, this.apkStoreProvider, this.appStateProvider, this.restrictionsProvider);
    this.collectionReporter = CollectionReporterProvider.forProvider(this.primesModule);
    this.localAssetLoader = new LocalAssetLoaderProvider(this.discoveryMetadataCreator);
    this.requestBuilder = RequestBuilderProvider.of(this.apkStoreProvider);
    this.cardLoader = new GuideCollectionsFetcherProvider(this.settingsProvider, this.collectionReporter, this.localAssetLoader, this.collectionsLoader, this.discoveryMetadataCreator, this.requestBuilder);
    this.homeState = new HomeStateProvider(this.contextProvider, this.lullabyProvider, this.wheelProvider, this.homeScene, this.controllerProvider, this.wheelHelper, this.cardLoader, this.apkStoreProvider);
    // Empty placeholder so that homeFragmentFactory, searchModeFactory and collectionPageFactory
    // can reference the home controller, which itself needs the page registry built from those
    // three.
    this.homeControllerDelegate = new DelegateFactory();
    this.homeFragmentFactory = HomeFragmentFactoryProvider.create(this.homeState, this.homeControllerDelegate);
    this.suggestionAdapter = new SuggestionAdapterProvider(this.eventBusProvider);
    this.prefsProvider = new SuggestionHistoryProvider(this.settingsProvider, this.apkStoreProvider);
    this.searchSuggestionsControllerFactory = new SearchSuggestionsControllerFactory(this.settingsProvider, this.suggestionAdapter, this.prefsProvider, this.apkStoreProvider);
    this.searchAdapterProvider = new SuggestionsObserverProvider(this.apkStoreProvider, this.collectionsLoader, this.discoveryService, this.settingsProvider, this.discoveryMetadataCreator, this.searchSuggestionsControllerFactory);
    this.searchSuggestionsView = new SearchSuggestionsViewProvider(this.context, this.entityRegistry);
    this.searchPresenter = new SearchPresenterFactory(this.context, this.entityRegistry, this.searchSuggestionsView, this.wheelListFactory);
    this.searchBarView = new SearchBarViewProvider(this.context, this.entityRegistry);
    this.wheelBuilderFactory = new WheelBuilderFactory(this.titledWheelPresenter, this.guideWheelBuilder, this.cardViewFactory);
    this.cardCarouselProvider = new CardCarouselProvider(this.entityRegistry);
    this.randomProvider = new RandomProvider(appModule);
    this.searchController = new SearchControllerFactory(this.entityRegistry, this.searchAdapterProvider, this.searchPresenter, this.searchBarView, this.wheelBuilderFactory, this.daydreamLauncherProvider, this.cardCarouselProvider, this.cardViewFactory, this.apkStoreProvider, this.guideCollectionsView, this.context, this.randomProvider);
    this.searchModeFactory = new SearchModeFactoryProvider(this.entityRegistry, this.homeControllerDelegate, this.searchController);
    this.modeProvider = new GridViewLayoutProvider(this.entityRegistry);
    this.modeController = new CollectionControllerProvider(this.entityRegistry, this.modeProvider);
    this.settingsSceneProvider = new CollectionPresenterStateProvider(this.settingsProvider, this.collectionReporter, this.collectionsLoader, this.discoveryMetadataCreator, this.requestBuilder);
    this.homeBuilder = new HomeBuilderProvider(this.modeController, this.controllerProvider, BitmapScalerProvider.instance, this.settingsSceneProvider, this.cardViewFactory, this.randomProvider);
    this.collectionPageFactory = new CollectionPageFactoryProvider(this.homeControllerDelegate, this.homeBuilder);
    // Nothing has been resolved yet, so these three setDelegate calls only close the cycles. Every
    // delegate must be set before any getter runs. The page registry is built from the home
    // fragment, search mode and collection page factories.
    DelegateFactory.setDelegate(this.pageRegistryDelegate, new PageRegistryProvider(appModule, this.homeFragmentFactory, this.searchModeFactory, this.collectionPageFactory));
    // The navigator is built from the page registry delegate and cached by SingleCheck on its
    // first get.
    DelegateFactory.setDelegate(this.navigatorDelegate, SingleCheck.provider(NavigatorFactory.create(this.pageRegistryDelegate)));
    // The home controller takes the now-filled navigator and page registry delegates plus the
    // shared daydreamLauncherProvider; SingleCheck keeps one instance per component.
    DelegateFactory.setDelegate(this.homeControllerDelegate, SingleCheck.provider(new HomeControllerProvider(this.context, this.entityRegistry, this.homeHint, this.nullableField, this.navigatorDelegate, this.pageRegistryDelegate, this.daydreamLauncherProvider)));
    // guideProvider and tooltipFactory are passed to no other provider here; only
    // getGuideController and getTooltipController use them.
    this.guideProvider = new RecenterControllerProvider(this.contextProvider, this.daydreamLauncherFactory, this.entityRegistry);
    this.tooltipFactory = new TutorialPresenterFactory(this.entityRegistry, this.context);
  }
}
