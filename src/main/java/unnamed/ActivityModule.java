package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.apps.vr.home.common.tos.UpdaterJobService;
import com.google.android.apps.vr.home.dagger.HomeApplication;
import com.google.android.apps.vr.home.notifications.RegisterCurrentAccountJobService;

import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

/**
 * Wires the application's object graph. The constructor assigns every provider field in dependency
 * order. A field read before its own assignment is still null in Java, so each provider must be
 * built after every provider it is handed. Providers passed through ScopedProvider.wrap are the
 * scoped bindings; the rest are passed bare.
 */
public final class ActivityModule implements AppComponent {
  // One provider shared by every optional binding that has no value.
  private static final Provider ABSENT_PROVIDER = ConstantProvider.of(EmptyValue.INSTANCE);

  /**
   * Read directly by context(), packageManager() and requestContextBuilder(). Those rebuild from
   * the application on each call rather than going through a provider.
   */
  public final ContextModule module;

  /**
   * Kept as a field; the constructor also hands it to AppModuleBindingFactory.
   */
  public final AppModule homeModule;

  /**
   * Source for both contextProvider and deviceInfoProvider; device info is taken from this, not
   * from contextProvider.
   */
  private Provider contextSourceProvider;

  private Provider contextProvider;

  private Provider configProvider;

  public Provider channelProvider;

  public Provider packageInfoHelperProvider;

  private Provider daydreamLauncherProvider;

  public Provider homeSettingsProvider;

  private Provider metricTransmitterProvider;

  private Provider metricTransmitterSetProvider;

  private Provider transmittersProvider;

  private Provider memoryMetricProvider;

  private Provider memorySetProvider;

  private Provider startupMetricProvider;

  private Provider startupSetProvider;

  private Provider networkMetricProvider;

  private Provider networkSetProvider;

  private Provider crashMetricProvider;

  private Provider crashSetProvider;

  private Provider packageMetricProvider;

  private Provider packageSetProvider;

  private Provider optionalSet1;

  private Provider optionalSet2;

  private Provider optionalSet3;

  private Provider optionalSet4;

  private Provider optionalSet5;

  private Provider optionalSet6;

  private Provider optionalSet7;

  private Provider optionalSet8;

  private Provider optionalSet9;

  private Provider optionalSet10;

  private Provider optionalSet11;

  private Provider optionalSet12;

  private Provider optionalSet13;

  private Provider optionalSet14;

  private Provider optionalSet15;

  private Provider metricsConfigurationsProvider;

  private Provider boundSet1;

  private Provider boundSet2;

  private Provider boundSet3;

  private Provider boundSet4;

  private Provider boundSet5;

  private Provider metricsApiProvider;

  /**
   * Public, like the other public provider fields, so it can be read outside this class.
   */
  public Provider sharedPrefsProvider;

  public Provider environmentResolverProvider;

  public Provider apiKeyProvider;

  public Provider deviceParamsProvider;

  public Provider viewLayersProvider;

  private Provider retailDemoProvider;

  private Provider executorProvider;

  private Provider tokenProvider;

  private Provider storeFactory;

  /**
   * Shared by most of the notification store, helper, callback and RPC providers below, so it must
   * be assigned before all of them.
   */
  private Provider nonNullStoreProvider;

  private Provider endpointResolverFactory;

  private Provider chimeProvider;

  private Provider tokenSourceProvider;

  private Provider gcmMessengerProvider;

  private Provider notificationRegistrarFactory;

  private Provider nonNullRegistrarProvider;

  private Provider clientProvider;

  private Provider storeProvider;

  private Provider threadProvider;

  private Provider databaseProvider;

  private Provider storeHelperProvider;

  private Provider gcmTokenProvider;

  private Provider mainActivityIntentProvider;

  private Provider mainSettingsIntentProvider;

  private Provider updatesSettingsIntentProvider;

  private Provider launcherIntentProvider;

  private Provider daydreamIntentFactory;

  private Provider notificationHelperFactory;

  private Provider chimeTransportFactory;

  private Provider chimeTransportProvider;

  private Provider nonNullChimeTransportProvider;

  private Provider primesProvider;

  private Provider chimeSyncServiceFactory;

  private Provider chimeSyncServiceProvider;

  private Provider nonNullSyncServiceProvider;

  private Provider contextHolderProvider;

  private Provider threadRegistryProvider;

  private Provider schedulerProvider;

  private Provider schedulerSourceProvider;

  private Provider optionalProvider;

  public Provider executorServiceProvider;

  private Provider nonNullExecutorServiceProvider;

  private Provider nonNullExecutorProvider;

  private Provider chimeExecutorProvider;

  private Provider syncExecutorProvider;

  private Provider registrationApiWrapperProvider;

  private Provider imageLoaderProvider;

  private Provider mediaCacheFactory;

  private Provider mediaCacheProvider;

  private Provider threadRepositoryProvider;

  private Provider optionalProvider2;

  private Provider clientInfoBuilderProvider;

  private Provider threadStateProvider;

  private Provider threadEventProvider;

  private Provider nonNullThreadEventProvider;

  private Provider helperFactory;

  private Provider nonNullHelperProvider;

  private Provider threadStoreProvider;

  private Provider batchUpdateCallbackProvider;

  private Provider batchUpdateSource;

  private Provider batchUpdateCallbackMapProvider;

  private Provider threadStateUpdateBuilderProvider;

  private Provider threadStateUpdateSource;

  private Provider threadStateUpdateMapProvider;

  private Provider componentSourceProvider;

  private Provider chimeDefaultsProvider;

  private Provider chimeSessionProvider;

  private Provider notificationHandlerFactory;

  private Provider notificationHandlerProvider;

  private Provider nonNullNotificationHandlerProvider;

  private Provider notificationSourceProvider;

  private Provider nonNullSettingsProvider;

  private Provider mediaRepositoryProvider;

  private Provider mediaRegistryProvider;

  private Provider syncControllerProvider;

  private Provider syncHandlerProvider;

  private Provider batchSyncProvider;

  private Provider storeTargetCallbackProvider;

  private Provider removeTargetCallbackProvider;

  private Provider callbackMapProvider;

  private Provider chimeServiceFactory;

  private Provider chimeCallbackFactory;

  private Provider chimeNullCheckedFactory;

  private Provider registrationContextProvider;

  private Provider subscriptionContextProvider;

  private Provider renderContextProvider;

  private Provider emptyParserProvider;

  private Provider ackContextProvider;

  private Provider targetContextProvider;

  private Provider updateContextProvider;

  private Provider notificationContextProvider;

  private Provider threadContextProvider;

  private Provider chimeRpcFactory;

  private Provider refreshThreadsProvider;

  private Provider refreshUpdatedProvider;

  private Provider rpcStateProvider;

  private Provider rpcTargetProvider;

  private Provider rpcRemoveProvider;

  private Provider rpcAckProvider;

  private Provider rpcRegisterProvider;

  private Provider rpcNotifyProvider;

  private Provider chimeReceiverProvider;

  private Provider chimeConfigProvider;

  private Provider chimeConfigHelper;

  private Provider chimeStoreProvider;

  private Provider registrationDepsProvider;

  private Provider registrationApiProvider;

  public Provider notificationSenderProvider;

  private Provider threadStateHelperProvider;

  private Provider injectorModuleProvider;

  private Provider chimeSchedulerProvider;

  private Provider registrationRefresherProvider;

  private Provider chimeLifecycleProvider;

  private Provider chimeHelperProvider;

  private Provider chimeScheduleProvider;

  private Provider chimeRecoveryProvider;

  private Provider chimeAlarmProvider;

  private Provider chimeSettingsProvider;

  private Provider chimeStatusProvider;

  public Provider uiModeManagerProvider;

  public Provider rootContextProvider;

  private Provider contextProviderFactory;

  public Provider serviceHolderProvider;

  public Provider playerPrefsProvider;

  private Provider accountSelectorFactory;

  public Provider tosDependenciesProvider;

  public Provider appModuleBindingProvider;

  private Provider packageManagerHelperFactory;

  private Provider packageManagerHelperProvider;

  private Provider crashReportBuilderProvider;

  private Provider reportConfigProvider;

  private Provider helpBuilderProvider;

  private Provider activityHelpProvider;

  private Provider connectionModuleProvider;

  private Provider operationFactoryProvider;

  public Provider feedbackControllerProvider;

  public Provider developerSettingsProvider;

  private Provider deviceInfoProvider;

  private Provider screenConfigProvider;

  private Provider requestContextBuilderProvider;

  private Provider resolutionServiceFactory;

  private Provider cachedRpcProvider;

  public Provider resolutionClientProvider;

  /**
   * The tos, help and feedback modules are not kept as fields; only the factories built from them
   * hold them. No argument is null-checked here.
   */
  public ActivityModule(ContextModule module, TosModule tosModule, AppModule homeModule,
      HelpModule helpModule, FeedbackModule feedbackModule) {
    this.module = module;
    this.homeModule = homeModule;
    // Built first: nearly every later provider takes contextProvider.
    this.contextSourceProvider = ApplicationFactory.create(module);
    this.contextProvider = ContextFactory.create(contextSourceProvider);
    this.configProvider = ScopedProvider.wrap(ConfigFactory.INSTANCE);
    // Needs configProvider, so it follows it.
    this.channelProvider = ScopedProvider.wrap(new ChannelFactory(configProvider));
    this.packageInfoHelperProvider =
        ScopedProvider.wrap(new ContextPackageInfoHelperFactory(contextProvider));
    this.daydreamLauncherProvider = DaydreamLauncherFactory.create(contextProvider);
    // Built after the four providers it takes. The primes, notification handler, cached RPC and
    // resolution client providers read it, as do accountClient() and injectApplication().
    this.homeSettingsProvider =
        ScopedProvider.wrap(
            new HomeSettingsFactory(
                contextProvider,
                channelProvider,
                packageInfoHelperProvider,
                daydreamLauncherProvider));

    // Its last input is the shared empty set provider.
    this.metricTransmitterProvider =
        ScopedProvider.wrap(
            new MetricTransmitterFactory(
                contextProvider,
                ConnectionProviderFactory.INSTANCE,
                ConnectionBuilderFactory.INSTANCE,
                TransportConfigFactory.INSTANCE,
                LogSourceFactory.INSTANCE,
                SetProviderFactory.EMPTY));

    // Each metric below gets its own one-element set built the same way, with builder(1, 0)
    // followed by exactly one addProvider call.
    this.metricTransmitterSetProvider =
        SetProviderFactory.builder(1, 0).addProvider(metricTransmitterProvider).build();

    // Passed bare, not wrapped, with an empty set as its second input.
    this.transmittersProvider =
        new TransmitterSetFactory(metricTransmitterSetProvider, SetProviderFactory.EMPTY);

    this.memoryMetricProvider = MemoryMetricFactory.create(contextProvider);

    this.memorySetProvider =
        SetProviderFactory.builder(1, 0).addProvider(memoryMetricProvider).build();

    this.startupMetricProvider = new StartupMetricFactory(contextProvider);

    this.startupSetProvider =
        SetProviderFactory.builder(1, 0).addProvider(startupMetricProvider).build();

    this.networkMetricProvider = NetworkMetricFactory.create(contextProvider);

    this.networkSetProvider =
        SetProviderFactory.builder(1, 0).addProvider(networkMetricProvider).build();

    this.crashMetricProvider = CrashMetricFactory.create(contextProvider);

    this.crashSetProvider =
        SetProviderFactory.builder(1, 0).addProvider(crashMetricProvider).build();

    this.packageMetricProvider = new PackageMetricFactory(contextProvider);

    this.packageSetProvider =
        SetProviderFactory.builder(1, 0).addProvider(packageMetricProvider).build();

    // Every unset optional binding shares the same absent provider.
    this.optionalSet1 = ABSENT_PROVIDER;

    // Each slot aliases the one before, so all fifteen hold the same ABSENT_PROVIDER instance. To
    // change one slot, assign it directly: editing optionalSet1 would change every slot that
    // follows it.
    this.optionalSet2 = optionalSet1;

    this.optionalSet3 = optionalSet2;

    this.optionalSet4 = optionalSet3;

    this.optionalSet5 = optionalSet4;

    this.optionalSet6 = optionalSet5;

    this.optionalSet7 = optionalSet6;

    this.optionalSet8 = optionalSet7;

    this.optionalSet9 = optionalSet8;

    this.optionalSet10 = optionalSet9;

    this.optionalSet11 = optionalSet10;

    this.optionalSet12 = optionalSet11;

    this.optionalSet13 = optionalSet12;

    this.optionalSet14 = optionalSet13;

    this.optionalSet15 = optionalSet14;

    // Inputs are positional: the transmitter set, five one-element metric sets, seven empty sets,
    // then the fifteen absent optionals. Reordering any of them passes a provider into the wrong
    // slot.
    this.metricsConfigurationsProvider =
        ScopedProvider.wrap(
            new MetricsConfigurationsFactory(
                transmittersProvider,
                memorySetProvider,
                startupSetProvider,
                networkSetProvider,
                crashSetProvider,
                packageSetProvider,
                SetProviderFactory.EMPTY,
                SetProviderFactory.EMPTY,
                SetProviderFactory.EMPTY,
                SetProviderFactory.EMPTY,
                SetProviderFactory.EMPTY,
                SetProviderFactory.EMPTY,
                SetProviderFactory.EMPTY,
                optionalSet1,
                optionalSet2,
                optionalSet3,
                optionalSet4,
                optionalSet5,
                optionalSet6,
                optionalSet7,
                optionalSet8,
                optionalSet9,
                optionalSet10,
                optionalSet11,
                optionalSet12,
                optionalSet13,
                optionalSet14,
                optionalSet15));

    // Same aliasing as the optional slots: all five hold ABSENT_PROVIDER.
    this.boundSet1 = ABSENT_PROVIDER;

    this.boundSet2 = boundSet1;

    this.boundSet3 = boundSet2;

    this.boundSet4 = boundSet3;

    this.boundSet5 = boundSet4;

    // Takes the metrics configurations built above plus the five absent bindings, so both groups
    // must be assigned first.
    this.metricsApiProvider =
        ScopedProvider.wrap(
            new MetricsApiFactory(
                contextProvider,
                metricsConfigurationsProvider,
                boundSet1,
                boundSet2,
                boundSet3,
                boundSet4,
                boundSet5));

    // Shared preferences feed the environment resolver, view layers, endpoint resolver,
    // notification handler, account selector and terms-of-service dependencies, so this precedes
    // all of them.
    this.sharedPrefsProvider = ScopedProvider.wrap(new SharedDataPrefsProvider(contextProvider));

    this.environmentResolverProvider =
        ScopedProvider.wrap(new EnvironmentResolverFactory(sharedPrefsProvider, channelProvider));

    this.apiKeyProvider = ScopedProvider.wrap(ApiKeyFactory.INSTANCE);

    this.deviceParamsProvider = ScopedProvider.wrap(new DeviceParamsFactory(contextProvider));

    this.viewLayersProvider =
        ScopedProvider.wrap(new ViewLayersFactory(sharedPrefsProvider, channelProvider));

    this.retailDemoProvider =
        ScopedProvider.wrap(new RetailDemoRestrictionsFactory(contextProvider));

    this.executorProvider = ScopedProvider.wrap(ExecutorFactory.INSTANCE);

    this.tokenProvider = ScopedProvider.wrap(TokenProviderFactory.INSTANCE);

    // Bare; only the wrapped nonNullStoreProvider next reads it.
    this.storeFactory = new StoreFactory(contextProvider);

    this.nonNullStoreProvider = ScopedProvider.wrap(new NonNullStoreProvider(storeFactory));

    // Bare; only chimeProvider takes it.
    this.endpointResolverFactory =
        new ChimeEndpointResolverFactory(sharedPrefsProvider, channelProvider);

    // Most of the notification providers that follow take chimeProvider.
    this.chimeProvider =
        ScopedProvider.wrap(new ChimeProviderFactory(contextProvider, endpointResolverFactory));

    this.tokenSourceProvider = new TokenSourceFactory(contextProvider);

    this.gcmMessengerProvider = new GcmMessengerFactory(contextProvider);

    this.notificationRegistrarFactory =
        ScopedProvider.wrap(
            new NotificationRegistrarFactory(
                contextProvider, chimeProvider, tokenSourceProvider, gcmMessengerProvider));

    this.nonNullRegistrarProvider =
        ScopedProvider.wrap(new NonNullRegistrarProvider(notificationRegistrarFactory));

    this.clientProvider = new ChimeClientFactory(contextProvider);

    this.storeProvider =
        ScopedProvider.wrap(new TargetStoreFactory(nonNullStoreProvider, clientProvider));

    this.threadProvider =
        ScopedProvider.wrap(new ChimeThreadFactory(contextProvider, chimeProvider));

    // Uses ChimeDefaultExecutorFactory.INSTANCE directly rather than a field. The same instance
    // also goes to the session, media repository, store target callback and chime store.
    this.databaseProvider =
        ScopedProvider.wrap(
            new DatabaseFactory(
                contextProvider, nonNullStoreProvider, ChimeDefaultExecutorFactory.INSTANCE));

    this.storeHelperProvider = ScopedProvider.wrap(new StoreHelperFactory(databaseProvider));

    this.gcmTokenProvider = ScopedProvider.wrap(GcmTokenFactory.create(gcmMessengerProvider));

    this.mainActivityIntentProvider = new MainActivityIntentFactory(contextProvider);

    this.mainSettingsIntentProvider = new MainSettingsIntentFactory(contextProvider);

    this.updatesSettingsIntentProvider = new UpdatesSettingsIntentFactory(contextProvider);

    this.launcherIntentProvider =
        new LauncherIntentFactory(contextProvider, daydreamLauncherProvider);

    // The four intent providers it collects are all bare.
    this.daydreamIntentFactory =
        new DaydreamIntentFactoryProvider(
            contextProvider,
            mainActivityIntentProvider,
            mainSettingsIntentProvider,
            updatesSettingsIntentProvider,
            launcherIntentProvider);

    this.notificationHelperFactory = new NotificationHelperFactory_Factory(contextProvider);

    this.chimeTransportFactory =
        new ChimeTransportFactory_Factory(
            contextProvider, daydreamIntentFactory, notificationHelperFactory);

    // The scoped wrapper sits over the factory, and the non-null provider next sits over the
    // scoped wrapper; consumers take the non-null one. The same layering repeats for the sync
    // service, executor service and notification handler.
    this.chimeTransportProvider = ScopedProvider.wrap(chimeTransportFactory);

    this.nonNullChimeTransportProvider = new NonNullProvider_Factory(chimeTransportProvider);

    // Not wrapped. The sync service and notification handler factories take it.
    this.primesProvider =
        PrimesModuleFactory.create(
            contextProvider,
            packageInfoHelperProvider,
            homeSettingsProvider,
            deviceParamsProvider,
            tokenProvider);

    this.chimeSyncServiceFactory =
        new ChimeSyncServiceFactory_Factory(
            daydreamIntentFactory, notificationHelperFactory, primesProvider);

    this.chimeSyncServiceProvider = ScopedProvider.wrap(chimeSyncServiceFactory);

    this.nonNullSyncServiceProvider = new NonNullProvider_Factory(chimeSyncServiceProvider);

    this.contextHolderProvider = ScopedProvider.wrap(new ContextHolderFactory(contextProvider));

    this.threadRegistryProvider =
        ScopedProvider.wrap(new ThreadRegistryFactory(contextProvider, chimeProvider));

    this.schedulerProvider = ScopedProvider.wrap(SchedulerProvider.INSTANCE);

    this.schedulerSourceProvider =
        ScopedProvider.wrap(new ListenableFutureSchedulerProviderFactory(schedulerProvider));

    // The registration factory receives an absent value for this input.
    this.optionalProvider = ABSENT_PROVIDER;

    // Public and shared. executorService() and accountNotificationRegistrar() read it directly,
    // and the chime executor reads it through the layers below.
    this.executorServiceProvider = ScopedProvider.wrap(ExecutorServiceFactory_Factory.INSTANCE);

    this.nonNullExecutorServiceProvider = new NonNullProvider_Factory(executorServiceProvider);

    // Two layers over the shared executor service: the null check, then the listening-executor
    // adapter.
    this.nonNullExecutorProvider = new ListeningExecutorFactory(nonNullExecutorServiceProvider);

    this.chimeExecutorProvider =
        ScopedProvider.wrap(new ChimeExecutorImplProvider(contextProvider, nonNullExecutorProvider));

    // Holds what RegistrationApiFactory.create builds; registrationApiWrapperProvider is its only
    // reader.
    this.syncExecutorProvider =
        ScopedProvider.wrap(
            RegistrationApiFactory.create(
                contextProvider,
                schedulerSourceProvider,
                clientProvider,
                optionalProvider,
                chimeExecutorProvider));

    this.registrationApiWrapperProvider =
        ScopedProvider.wrap(new RegistrationApiWrapperFactory(syncExecutorProvider));

    this.imageLoaderProvider =
        ScopedProvider.wrap(new ImageLoaderFactory(contextProvider, registrationApiWrapperProvider));

    this.mediaCacheFactory = new MediaCacheFactory(contextProvider, chimeProvider);

    this.mediaCacheProvider = ScopedProvider.wrap(mediaCacheFactory);

    this.threadRepositoryProvider =
        ScopedProvider.wrap(
            new ThreadRepositoryFactory(contextProvider, chimeProvider, nonNullRegistrarProvider));

    // Client info is built with this input absent.
    this.optionalProvider2 = ABSENT_PROVIDER;

    this.clientInfoBuilderProvider =
        ScopedProvider.wrap(
            new ClientInfoBuilderFactory(
                contextProvider,
                chimeProvider,
                optionalProvider2,
                mediaCacheProvider));

    this.threadStateProvider =
        ScopedProvider.wrap(
            new ThreadStateFactory(
                contextProvider,
                chimeProvider,
                threadRepositoryProvider,
                clientInfoBuilderProvider,
                ConnectionProviderFactory.INSTANCE));

    this.threadEventProvider =
        ScopedProvider.wrap(
            new ThreadEventFactory(
                contextProvider,
                chimeProvider,
                contextHolderProvider,
                threadRegistryProvider,
                imageLoaderProvider,
                mediaCacheProvider,
                nonNullChimeTransportProvider,
                threadStateProvider));

    this.nonNullThreadEventProvider =
        ScopedProvider.wrap(new ThreadEventWrapperFactory(threadEventProvider));

    this.helperFactory =
        ScopedProvider.wrap(new ThreadHelperFactory(contextProvider, nonNullStoreProvider));

    this.nonNullHelperProvider = ScopedProvider.wrap(new ThreadHelperWrapperFactory(helperFactory));

    this.threadStoreProvider =
        ScopedProvider.wrap(
            new ThreadStoreFactory(
                contextProvider,
                nonNullChimeTransportProvider,
                nonNullSyncServiceProvider,
                nonNullThreadEventProvider,
                nonNullHelperProvider,
                mediaCacheProvider,
                threadRegistryProvider,
                threadStateProvider));

    this.batchUpdateCallbackProvider =
        ScopedProvider.wrap(
            new BatchUpdateThreadStateCallbackFactory(
                nonNullStoreProvider, threadStoreProvider, threadStateProvider));

    // This binding and the callback map below both read the same scoped
    // batchUpdateCallbackProvider.
    this.batchUpdateSource = new BatchUpdateCallbackBindingFactory(batchUpdateCallbackProvider);

    // Single-entry map keyed 100. The thread state update map that follows uses the same key in a
    // separate map.
    MapProviderBuilder batchUpdateMapBuilder = MapProviderFactory.builder(1);

    this.batchUpdateCallbackMapProvider =
        ((MapProviderBuilder) batchUpdateMapBuilder.put(100, batchUpdateSource)).build();

    this.threadStateUpdateBuilderProvider =
        ScopedProvider.wrap(new ThreadStateUpdateBuilderFactory(chimeProvider, threadRepositoryProvider));

    this.threadStateUpdateSource =
        ScopedProvider.wrap(
            new ThreadStateUpdateFactory(
                storeHelperProvider,
                threadStateUpdateBuilderProvider,
                threadStateProvider));

    // Key 100 matches the batch update map; ChimeSessionFactory receives the two maps as separate
    // inputs.
    this.threadStateUpdateMapProvider =
        ((MapProviderBuilder) MapProviderFactory.builder(1).put(100, threadStateUpdateSource))
            .build();

    this.componentSourceProvider = ScopedProvider.wrap(ComponentSourceFactory.create(chimeProvider));

    this.chimeDefaultsProvider = ScopedProvider.wrap(ChimeDefaultsFactory.INSTANCE);

    // Takes both key-100 maps and nine other providers, all of which must be assigned first.
    this.chimeSessionProvider =
        ScopedProvider.wrap(
            ChimeSessionFactory.create(
                nonNullStoreProvider,
                storeHelperProvider,
                gcmTokenProvider,
                chimeProvider,
                batchUpdateCallbackMapProvider,
                threadStateUpdateMapProvider,
                componentSourceProvider,
                chimeDefaultsProvider,
                threadStateProvider,
                clientProvider,
                ChimeDefaultExecutorFactory.INSTANCE));

    this.notificationHandlerFactory =
        new NotificationHandlerFactory_Factory(
            notificationHelperFactory,
            homeSettingsProvider,
            daydreamIntentFactory,
            primesProvider,
            sharedPrefsProvider,
            daydreamLauncherProvider);

    this.notificationHandlerProvider = ScopedProvider.wrap(notificationHandlerFactory);

    this.nonNullNotificationHandlerProvider =
        new NonNullProvider_Factory(notificationHandlerProvider);

    this.notificationSourceProvider =
        ScopedProvider.wrap(
            new NotificationSourceFactory(nonNullNotificationHandlerProvider, threadStateProvider));

    this.nonNullSettingsProvider =
        ScopedProvider.wrap(new NonNullSettingsProvider_Factory(notificationSourceProvider));

    this.mediaRepositoryProvider =
        ScopedProvider.wrap(
            new MediaRepositoryFactory(
                threadStoreProvider,
                nonNullSettingsProvider,
                threadStateProvider,
                clientProvider,
                ChimeDefaultExecutorFactory.INSTANCE));

    this.mediaRegistryProvider =
        ScopedProvider.wrap(
            new MediaRegistryFactory(
                storeHelperProvider,
                nonNullStoreProvider,
                mediaRepositoryProvider,
                threadProvider));

    this.syncControllerProvider =
        ScopedProvider.wrap(
            new SyncControllerFactory(
                chimeExecutorProvider, mediaRepositoryProvider, mediaRegistryProvider));

    this.syncHandlerProvider =
        ScopedProvider.wrap(
            new FetchLatestThreadsCallbackFactory(
                syncControllerProvider,
                nonNullStoreProvider,
                nonNullHelperProvider,
                threadStoreProvider,
                threadStateProvider));

    this.batchSyncProvider =
        ScopedProvider.wrap(
            new FetchUpdatedThreadsCallbackFactory(
                syncControllerProvider, nonNullStoreProvider, threadStateProvider));

    // This callback and the remove callback next both take storeProvider.
    this.storeTargetCallbackProvider =
        ScopedProvider.wrap(
            new StoreTargetCallbackFactory(storeProvider, ChimeDefaultExecutorFactory.INSTANCE));

    this.removeTargetCallbackProvider =
        ScopedProvider.wrap(new RemoveTargetCallbackFactory(storeProvider));

    // Sized 5 to match the five string-keyed put calls. The map goes to all eight RPC providers
    // below, so it is built before them.
    this.callbackMapProvider =
        ((MapProviderBuilder)
                ((MapProviderBuilder)
                        ((MapProviderBuilder)
                                ((MapProviderBuilder)
                                        ((MapProviderBuilder)
                                                MapProviderFactory.builder(5)
                                                    .put(
                                                        "FetchLatestThreadsCallback",
                                                        syncHandlerProvider))
                                            .put("FetchUpdatedThreadsCallback", batchSyncProvider))
                                    .put(
                                        "BatchUpdateThreadStateCallback",
                                        batchUpdateCallbackProvider))
                            .put("StoreTargetCallback", storeTargetCallbackProvider))
                    .put("RemoveTargetCallback", removeTargetCallbackProvider))
            .build();

    this.chimeServiceFactory =
        ScopedProvider.wrap(
            new ChimeServiceFactory(clientProvider, chimeProvider, schedulerSourceProvider));

    this.chimeCallbackFactory =
        ScopedProvider.wrap(new ChimeCallbackFactory(chimeServiceFactory));

    this.chimeNullCheckedFactory =
        ScopedProvider.wrap(new ChimeNullCheckedFactory(chimeCallbackFactory));

    this.registrationContextProvider =
        ScopedProvider.wrap(new RegistrationContext_Factory(chimeProvider, threadRepositoryProvider));

    this.subscriptionContextProvider =
        ScopedProvider.wrap(new SubscriptionContext_Factory(chimeProvider, threadRepositoryProvider));

    this.renderContextProvider =
        ScopedProvider.wrap(
            new RenderContext_Factory(
                chimeProvider, clientInfoBuilderProvider, threadRepositoryProvider));

    this.emptyParserProvider =
        ScopedProvider.wrap(
            new EmptyParser_Factory(
                chimeProvider, clientInfoBuilderProvider, threadRepositoryProvider));

    this.ackContextProvider =
        ScopedProvider.wrap(
            new AckContext_Factory(
                chimeProvider, clientInfoBuilderProvider, threadRepositoryProvider));

    this.targetContextProvider =
        ScopedProvider.wrap(new TargetContext_Factory(chimeProvider, threadRepositoryProvider));

    this.updateContextProvider =
        ScopedProvider.wrap(
            new UpdateContext_Factory(
                chimeProvider, nonNullRegistrarProvider, threadRepositoryProvider));

    this.notificationContextProvider =
        ScopedProvider.wrap(new NotificationContext_Factory(chimeProvider, threadRepositoryProvider));

    this.threadContextProvider =
        ScopedProvider.wrap(
            new ThreadContext_Factory(
                chimeProvider,
                nonNullRegistrarProvider,
                clientInfoBuilderProvider,
                threadRepositoryProvider,
                threadStateProvider));

    // Takes the nine context providers above plus the state update builder and the null-checked
    // service. Every RPC provider below takes it.
    this.chimeRpcFactory =
        ScopedProvider.wrap(
            new ChimeRpcFactory_Factory(
                threadStateUpdateBuilderProvider,
                chimeNullCheckedFactory,
                registrationContextProvider,
                subscriptionContextProvider,
                renderContextProvider,
                emptyParserProvider,
                ackContextProvider,
                targetContextProvider,
                updateContextProvider,
                notificationContextProvider,
                threadContextProvider));

    this.refreshThreadsProvider =
        ScopedProvider.wrap(new RefreshThreadsRpcFactory(callbackMapProvider, chimeRpcFactory));

    this.refreshUpdatedProvider =
        ScopedProvider.wrap(
            new RefreshUpdatedRpcFactory(callbackMapProvider, chimeRpcFactory, nonNullHelperProvider));

    this.rpcStateProvider =
        ScopedProvider.wrap(new StateRpcFactory(callbackMapProvider, chimeRpcFactory));

    this.rpcTargetProvider =
        ScopedProvider.wrap(new TargetRpcFactory(callbackMapProvider, chimeRpcFactory));

    this.rpcRemoveProvider =
        ScopedProvider.wrap(
            new RemoveRpcFactory(chimeRpcFactory, storeHelperProvider, callbackMapProvider));

    this.rpcAckProvider =
        ScopedProvider.wrap(
            new AckRpcFactory(
                callbackMapProvider,
                chimeRpcFactory,
                storeHelperProvider,
                threadProvider));

    this.rpcRegisterProvider =
        ScopedProvider.wrap(
            new RegisterRpcFactory(
                callbackMapProvider,
                chimeRpcFactory,
                storeHelperProvider,
                threadProvider));

    this.rpcNotifyProvider =
        ScopedProvider.wrap(
            new NotifyRpcFactory(chimeRpcFactory, storeHelperProvider, callbackMapProvider));

    // Built after the whole RPC chain: it takes the session and all eight RPC providers.
    this.chimeReceiverProvider =
        ScopedProvider.wrap(
            new ChimeReceiverFactory(
                contextProvider,
                threadProvider,
                storeHelperProvider,
                chimeSessionProvider,
                refreshThreadsProvider,
                refreshUpdatedProvider,
                rpcStateProvider,
                rpcTargetProvider,
                rpcRemoveProvider,
                rpcAckProvider,
                rpcRegisterProvider,
                rpcNotifyProvider));

    this.chimeConfigProvider = ScopedProvider.wrap(new ChimeConfigFactory(contextProvider));

    this.chimeConfigHelper = ScopedProvider.wrap(new ChimeConfigHelperFactory(chimeConfigProvider));

    // Needs the receiver and the config helper, so it follows both.
    this.chimeStoreProvider =
        ScopedProvider.wrap(
            new ChimeStoreFactory(
                ChimeDefaultExecutorFactory.INSTANCE,
                storeProvider,
                chimeProvider,
                chimeReceiverProvider,
                nonNullStoreProvider,
                chimeConfigHelper,
                threadContextProvider));

    this.registrationDepsProvider =
        ScopedProvider.wrap(
            new ChimeRegistrationDependenciesFactory(
                chimeReceiverProvider,
                nonNullStoreProvider,
                storeProvider));

    this.registrationApiProvider =
        ScopedProvider.wrap(
            new ChimeRegistrationApiImplFactory(
                contextProvider,
                nonNullStoreProvider,
                nonNullRegistrarProvider,
                chimeStoreProvider,
                registrationDepsProvider));

    // Public; accountNotificationRegistrar() reads it.
    this.notificationSenderProvider =
        ScopedProvider.wrap(
            new ChimeNotificationSenderFactory(
                threadStoreProvider, nonNullHelperProvider, nonNullStoreProvider));

    this.threadStateHelperProvider =
        ScopedProvider.wrap(new ThreadStateHelperFactory(chimeReceiverProvider));

    // Not kept; nothing in this component reads it.
    ScopedProvider.wrap(ThreadStateSyncFactory.create(threadStateHelperProvider, nonNullStoreProvider));

    this.injectorModuleProvider = ScopedProvider.wrap(InjectorModuleProvider.INSTANCE);

    this.chimeSchedulerProvider =
        ScopedProvider.wrap(
            new ChimeSchedulerFactory(nonNullStoreProvider, storeHelperProvider, threadStoreProvider));

    // Not kept; nothing in this component reads these.
    ScopedProvider.wrap(
        new RegistrationSyncFactory(nonNullStoreProvider, chimeSchedulerProvider, chimeConfigHelper));

    ScopedProvider.wrap(new AccountCleanupFactory(nonNullStoreProvider, chimeSchedulerProvider));

    // Shared by the lifecycle, schedule, recovery and status providers, so it precedes them.
    this.registrationRefresherProvider =
        ScopedProvider.wrap(new RegistrationRefresherFactory(chimeStoreProvider));

    this.chimeLifecycleProvider =
        ScopedProvider.wrap(
            new ChimeLifecycleFactory(
                chimeProvider,
                registrationRefresherProvider,
                notificationSenderProvider));

    this.chimeHelperProvider = ScopedProvider.wrap(new ChimeHelperFactory(nonNullStoreProvider));

    this.chimeScheduleProvider =
        ScopedProvider.wrap(
            new ChimeScheduleFactory(
                chimeHelperProvider,
                syncControllerProvider,
                threadStateHelperProvider,
                threadStateProvider,
                registrationRefresherProvider,
                chimeSessionProvider,
                threadStoreProvider));

    this.chimeRecoveryProvider =
        ScopedProvider.wrap(new ChimeRecoveryFactory(registrationRefresherProvider));

    // Takes the non-null sync service, the same one the thread store reads.
    this.chimeAlarmProvider =
        ScopedProvider.wrap(
            new ChimeAlarmFactory(contextProvider, nonNullSyncServiceProvider, threadStateProvider));

    this.chimeSettingsProvider =
        ScopedProvider.wrap(
            new ChimeSettingsFactory(
                nonNullStoreProvider,
                chimeRpcFactory,
                threadStateHelperProvider,
                nonNullHelperProvider,
                chimeAlarmProvider,
                threadStoreProvider));

    this.chimeStatusProvider =
        ScopedProvider.wrap(new ChimeStatusFactory(registrationRefresherProvider));

    this.uiModeManagerProvider = ScopedProvider.wrap(new UiModeManagerFactory(contextProvider));

    this.rootContextProvider = ScopedProvider.wrap(RootContextFactory.INSTANCE);

    this.contextProviderFactory = new ContextProviderFactory(contextProvider);

    this.serviceHolderProvider =
        ScopedProvider.wrap(new ServiceHolderFactory(contextProviderFactory));

    this.playerPrefsProvider = ScopedProvider.wrap(new PlayerPrefsFactory(contextProvider));

    // Bare; only the terms-of-service dependencies take it.
    this.accountSelectorFactory =
        new AccountSelectorFactory(contextProvider, serviceHolderProvider, sharedPrefsProvider);

    this.tosDependenciesProvider =
        ScopedProvider.wrap(
            new TosDependenciesFactory(
                tosModule,
                contextProvider,
                daydreamLauncherProvider,
                sharedPrefsProvider,
                accountSelectorFactory));

    this.appModuleBindingProvider = new AppModuleBindingFactory(homeModule, contextProvider);

    this.packageManagerHelperFactory = new PackageManagerHelperFactory(contextProvider);

    this.packageManagerHelperProvider =
        ScopedProvider.wrap(new PackageManagerHelperWrapperFactory(packageManagerHelperFactory));

    // These six help and feedback providers are bare, and only the feedback controller reads them.
    this.crashReportBuilderProvider = new CrashReportBuilderFactory(helpModule);

    this.reportConfigProvider = new ReportConfigFactory(helpModule);

    this.helpBuilderProvider = new HelpBuilderFactory(feedbackModule);

    this.activityHelpProvider = new ActivityHelpFactory(feedbackModule);

    this.connectionModuleProvider = new ConnectionConfigFactory(helpModule);

    this.operationFactoryProvider = new OperationConfigFactory(helpModule);

    this.feedbackControllerProvider =
        ScopedProvider.wrap(
            new FeedbackControllerFactory(
                channelProvider,
                packageInfoHelperProvider,
                packageManagerHelperProvider,
                crashReportBuilderProvider,
                reportConfigProvider,
                helpBuilderProvider,
                activityHelpProvider,
                ConnectionBuilderFactory.INSTANCE,
                connectionModuleProvider,
                operationFactoryProvider));

    this.developerSettingsProvider = new DeveloperSettingsFactory(contextProvider);

    // Built from contextSourceProvider rather than contextProvider.
    this.deviceInfoProvider = DeviceInfoFactory.create(contextSourceProvider);

    this.screenConfigProvider = new ScreenConfigFactory(deviceInfoProvider);

    // Same inputs that requestContextBuilder() assembles by hand. This provider feeds only the
    // resolution service factory and the cached RPC provider.
    this.requestContextBuilderProvider =
        RequestContextBuilderFactory.create(
            contextProvider,
            viewLayersProvider,
            packageInfoHelperProvider,
            screenConfigProvider,
            retailDemoProvider,
            deviceParamsProvider);

    this.resolutionServiceFactory =
        new ResolutionServiceFactory(
            contextProvider,
            environmentResolverProvider,
            packageInfoHelperProvider,
            apiKeyProvider,
            deviceParamsProvider,
            requestContextBuilderProvider);

    this.cachedRpcProvider =
        CachedRpcFactory.create(
            homeSettingsProvider, contextProvider, requestContextBuilderProvider);

    // Public. It combines the bare resolution service factory with the cached RPC and home
    // settings providers.
    this.resolutionClientProvider =
        ScopedProvider.wrap(
            new ResolutionClientFactory(
                resolutionServiceFactory, cachedRpcProvider, homeSettingsProvider));
  }

  /**
   * Returns a builder with every module field null.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * A new LauncherHelper on every call; callers never share one.
   */
  final LauncherHelper launcherHelper() {
    return new LauncherHelper(context());
  }

  /**
   * Resolved from the application on each call; not cached.
   */
  final PackageManager packageManager() {
    return PackageManagerFactory.providePackageManager(ApplicationFactory.provideApplication(module));
  }

  /**
   * Assembled on each call. Screen config and device info are computed again here from the
   * application rather than read through screenConfigProvider.
   */
  final RequestContextBuilder requestContextBuilder() {
    return new RequestContextBuilder(
        context(),
        (ViewLayers) viewLayersProvider.get(),
        (PackageInfoHelper) packageInfoHelperProvider.get(),
        ScreenConfigFactory.provideScreenConfig(
            DeviceInfoFactory.provideDeviceInfo(ApplicationFactory.provideApplication(module))),
        (RetailDemoRestrictions) retailDemoProvider.get(),
        (DeviceParams) deviceParamsProvider.get());
  }

  /**
   * Each call also builds its own RequestContextBuilder through requestContextBuilder().
   */
  final ResolutionService resolutionService() {
    return ResolutionServiceFactory.provideResolutionService(
        context(),
        (EnvironmentResolver) environmentResolverProvider.get(),
        (PackageInfoHelper) packageInfoHelperProvider.get(),
        (ApiKeyProvider) apiKeyProvider.get(),
        (DeviceParams) deviceParamsProvider.get(),
        requestContextBuilder());
  }

  /**
   * New client per call. Only the package info, settings, device params and token inputs come from
   * shared providers.
   */
  final AccountClient accountClient() {
    return new AccountClient(
        context(),
        (PackageInfoHelper) packageInfoHelperProvider.get(),
        (HomeSettings) homeSettingsProvider.get(),
        (DeviceParams) deviceParamsProvider.get(),
        (TokenProvider) tokenProvider.get());
  }

  /**
   * Derived from module on each call through ApplicationFactory.
   */
  public final Context context() {
    return ContextFactory.provideContext(ApplicationFactory.provideApplication(module));
  }

  /**
   * Injection order: home settings and metrics first, then a new account registrar and launcher
   * helper, then the component state updater. The updater gets a second LauncherHelper from
   * launcherHelper(), not the one injected just above.
   */
  @Override
  public final void injectApplication(HomeApplication application) {
    HomeInjector.injectHomeSettings(application, (HomeSettings) homeSettingsProvider.get());
    HomeInjector.injectMetricsApi(application, (MetricsApi) metricsApiProvider.get());
    HomeInjector.injectAccountRegistrar(application, accountNotificationRegistrar());
    HomeInjector.injectLauncherHelper(application, launcherHelper());
    // The message passed with NullChecks.checkNotNull marks a null component name as a binding
    // error before the name reaches ComponentStateUpdater.
    ComponentName name =
        (ComponentName)
            NullChecks.checkNotNull(
                AppModule.provideComponentName(context()),
                "Cannot return null from a non-@Nullable @Provides method");
    LauncherHelper helper = launcherHelper();
    PackageManager manager = packageManager();
    HomeInjector.injectComponentStateUpdater(
        application, new ComponentStateUpdater(name, helper, manager));
  }

  /**
   * The resolution service and account client are new per injection; the executor and shared
   * preferences come from shared providers.
   */
  @Override
  public final void injectUpdaterJobService(UpdaterJobService service) {
    HomeInjector.injectResolutionService(service, resolutionService());
    HomeInjector.injectExecutor(service, (ExecutorService) executorProvider.get());
    HomeInjector.injectSharedPrefs(service, (SharedDataPrefs) sharedPrefsProvider.get());
    HomeInjector.injectAccountClient(service, accountClient());
  }

  /**
   * This registrar is a new instance, separate from the one given to the application.
   */
  @Override
  public final void injectRegisterCurrentAccountJobService(
      RegisterCurrentAccountJobService service) {
    HomeInjector.injectJobAccountRegistrar(service, accountNotificationRegistrar());
    HomeInjector.injectJobSharedPrefs(service, (SharedDataPrefs) sharedPrefsProvider.get());
  }

  /**
   * The underlying ExecutorService comes from the scoped provider, but the decoration and
   * listening wrapper are applied anew on each call.
   */
  @Override
  public final ExecutorService executorService() {
    return ListeningExecutorFactory.provideExecutor(
        ExecutorDecorators.decorate((ExecutorService) executorServiceProvider.get()));
  }

  @Override
  public final ChimeExecutor chimeExecutor() {
    return (ChimeExecutor) chimeExecutorProvider.get();
  }

  @Override
  public final InjectorModule injectorModule() {
    return (InjectorModule) injectorModuleProvider.get();
  }

  @Override
  public final ChimeLifecycle chimeLifecycle() {
    return (ChimeLifecycle) chimeLifecycleProvider.get();
  }

  @Override
  public final ChimeSchedule chimeSchedule() {
    return (ChimeSchedule) chimeScheduleProvider.get();
  }

  @Override
  public final ChimeRecovery chimeRecovery() {
    return (ChimeRecovery) chimeRecoveryProvider.get();
  }

  /**
   * Builds a new dispatcher per call from nine handlers: six named, then ack, register and notify
   * in that order. The handlers come from scoped providers; the dispatcher and its set are new
   * each time.
   */
  @Override
  public final ChimeRequestDispatcher requestDispatcher() {
    ChimeRequestDispatcher dispatcher = new ChimeRequestDispatcher();
    ChimeRequestHandler mediaRegistryHandler = (ChimeRequestHandler) mediaRegistryProvider.get();
    ChimeRequestHandler targetHandler = (ChimeRequestHandler) rpcTargetProvider.get();
    ChimeRequestHandler stateHandler = (ChimeRequestHandler) rpcStateProvider.get();
    ChimeRequestHandler refreshThreadsHandler = (ChimeRequestHandler) refreshThreadsProvider.get();
    ChimeRequestHandler refreshUpdatedHandler = (ChimeRequestHandler) refreshUpdatedProvider.get();
    ChimeRequestHandler removeHandler = (ChimeRequestHandler) rpcRemoveProvider.get();
    ChimeRequestHandler[] remainingHandlers = {
      (ChimeRequestHandler) rpcAckProvider.get(),
      (ChimeRequestHandler) rpcRegisterProvider.get(),
      (ChimeRequestHandler) rpcNotifyProvider.get()
    };
    // The array below has remainingHandlers.length + 6 slots. 2147483641 is Integer.MAX_VALUE
    // (2147483647) minus 6, so the sum cannot overflow. Here 3 + 6 = 9.
    ArgumentChecks.checkArgument(
        remainingHandlers.length <= 2147483641, "the total number of elements must fit in an int");
    Object[] handlers = new Object[remainingHandlers.length + 6];
    handlers[0] = mediaRegistryHandler;
    handlers[1] = targetHandler;
    handlers[2] = stateHandler;
    handlers[3] = refreshThreadsHandler;
    handlers[4] = refreshUpdatedHandler;
    handlers[5] = removeHandler;
    // The three remaining handlers fill slots 6, 7 and 8, after the six placed by hand.
    System.arraycopy(remainingHandlers, 0, handlers, 6, remainingHandlers.length);
    // handlers.length is always 9 here, so the set is given all nine slots.
    dispatcher.handlers = ImmutableElementSet.construct(handlers.length, handlers);
    // Same provider as chimeExecutor(), so the dispatcher and that accessor get the same scoped
    // executor.
    dispatcher.executor = (ChimeExecutor) chimeExecutorProvider.get();
    return dispatcher;
  }

  @Override
  public final ChimeSettings chimeSettings() {
    return (ChimeSettings) chimeSettingsProvider.get();
  }

  @Override
  public final ChimeStatus chimeStatus() {
    return (ChimeStatus) chimeStatusProvider.get();
  }

  /**
   * New per call, with its own LauncherHelper. The registration API, executor service, helper and
   * sender come from shared providers.
   */
  public final AccountNotificationRegistrar accountNotificationRegistrar() {
    return new AccountNotificationRegistrar(
        (ChimeRegistrationApi) registrationApiProvider.get(),
        (ExecutorService) executorServiceProvider.get(),
        context(),
        (ThreadHelper) nonNullHelperProvider.get(),
        (ChimeNotificationSender) notificationSenderProvider.get(),
        launcherHelper());
  }

  /**
   * Both arguments are null-checked before the child is built. The child receives this component,
   * the parent and the module.
   */
  @Override
  public final ActivityComponent newSubcomponent(ParentComponent parent, ActivityModule2 module) {
    NullChecks.requireNonNull(parent);
    NullChecks.requireNonNull(module);
    return new ActivityComponentImpl(this, parent, module);
  }

  /**
   * Static, taking the component as an argument. It builds restrictions from that component's
   * context on each call.
   */
  static RetailDemoRestrictions newRetailDemoRestrictions(ActivityModule component) {
    return new RetailDemoRestrictions(component.context());
  }
}
