/*
 * Builds a Dagger-style object graph for the application from five module instances, then uses it
 * to fill injection targets and answer accessor calls. The constructor creates every provider. The
 * accessors and inject methods only call get() on them and cast the result, since the fields are
 * raw Provider types. Scoped providers give one shared instance per component. Methods such as
 * context(), launcherHelper(), requestContextBuilder() and accountNotificationRegistrar() build
 * new objects on each call. One dependency cycle runs from the registration API through a store
 * callback and the receiver RPCs back to itself, and a DelegateFactory that is filled late in the
 * constructor closes it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.apps.vr.home.common.tos.UpdaterJobService;
import com.google.android.apps.vr.home.dagger.HomeApplication;
import com.google.android.apps.vr.home.notifications.RegisterCurrentAccountJobService;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

/**
 * Wires the application's object graph. The constructor assigns every provider field in dependency
 * order. A field read before its own assignment is still null in Java, so each provider must be
 * built after every provider it is handed. Providers passed through DoubleCheck.provider are the
 * scoped bindings; the rest are passed bare.
 */
public final class ActivityModule implements ApplicationComponent {
  // One provider shared by every optional binding that has no value.
  private static final Provider ABSENT_PROVIDER = InstanceFactory.create(Absent.INSTANCE);

  /**
   * Read on every call to context(), packageManager() and requestContextBuilder(). Each of these
   * reaches the application object through ApplicationFactory.provideApplication(module) rather
   * than through contextSourceProvider.
   */
  public final ContextModule module;

  /**
   * Kept as a field; the constructor also hands it to ProvideApiClientFactory.
   */
  public final AppModule homeModule;

  /**
   * Unscoped source of the application object. Both contextProvider and deviceInfoProvider are
   * derived from it, so it has to be assigned before either of them.
   */
  private Provider contextSourceProvider;

  /**
   * Fed to most factories below. It is not wrapped in DoubleCheck here, so any caching of its
   * value is left to ContextFactory itself.
   */
  private Provider contextProvider;

  private Provider configProvider;

  /**
   * Scoped, so the settings, environment resolver, view layers, Chime endpoint resolver and
   * feedback factories all receive one ChannelState instance.
   */
  public Provider channelProvider;

  /**
   * Scoped. It is also read directly by requestContextBuilder(), resolutionService() and
   * accountClient(), so those per-call objects share the graph's helper.
   */
  public Provider packageInfoHelperProvider;

  /**
   * Unscoped. launcherHelper() does not read it; it constructs DaydreamLauncher2 directly.
   */
  private Provider daydreamLauncherProvider;

  /**
   * Where it is read directly, its value is cast to GConfigManager.
   */
  public Provider homeSettingsProvider;

  private Provider metricTransmitterProvider;

  private Provider metricTransmitterSetProvider;

  /**
   * Combines the one-transmitter set with an empty set provider. It is the first of the set inputs
   * to metricsConfigurationsProvider.
   */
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

  /**
   * Assigned ABSENT_PROVIDER in the constructor. optionalSet2 through optionalSet15 are each
   * copied from the previous field, so all fifteen hold the same object.
   */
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

  /**
   * Scoped aggregate of every metric set and absent optional; metricsApiProvider is its only
   * reader in this class.
   */
  private Provider metricsConfigurationsProvider;

  /**
   * Resolves to ABSENT_PROVIDER just like optionalSet1, and boundSet2 to boundSet5 alias it.
   */
  private Provider boundSet1;

  private Provider boundSet2;

  private Provider boundSet3;

  private Provider boundSet4;

  private Provider boundSet5;

  /**
   * Read by injectApplication, which casts its value to PrimesApi.
   */
  private Provider metricsApiProvider;

  /**
   * One scoped object. Both job-service inject methods cast it to AccountProvider, and the
   * environment, view layer, Chime endpoint, notification handler, account selector and TOS
   * factories also receive it.
   */
  public Provider sharedPrefsProvider;

  public Provider environmentResolverProvider;

  public Provider apiKeyProvider;

  public Provider deviceParamsProvider;

  public Provider viewLayersProvider;

  private Provider retailDemoProvider;

  /**
   * Separate from executorServiceProvider; injectUpdaterJobService reads this one.
   */
  private Provider executorProvider;

  /**
   * Scoped. Shared by primesProvider and by each AccountClientFactory that accountClient() builds.
   */
  private Provider tokenProvider;

  private Provider storeFactory;

  /**
   * Scoped wrapper over the unscoped storeFactory. The Chime graph reaches the store only through
   * this field.
   */
  private Provider nonNullStoreProvider;

  private Provider endpointResolverFactory;

  /**
   * Scoped and handed to most Chime factories below, so they all share one instance.
   */
  private Provider chimeProvider;

  private Provider tokenSourceProvider;

  private Provider gcmMessengerProvider;

  private Provider notificationRegistrarFactory;

  private Provider nonNullRegistrarProvider;

  /**
   * Unscoped, and passed to several scoped factories, including the target store, registration
   * API, session and media repository.
   */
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

  /**
   * ABSENT_PROVIDER again; it fills the optional slot of RegistrationApiFactory.
   */
  private Provider optionalProvider;

  /**
   * Public and scoped. executorService(), accountNotificationRegistrar() and the NonNullProvider
   * chain that leads to chimeExecutorProvider all read the same ExecutorService from it.
   */
  public Provider executorServiceProvider;

  private Provider nonNullExecutorServiceProvider;

  private Provider nonNullExecutorProvider;

  /**
   * Returned by chimeExecutor() and set on every dispatcher that requestDispatcher() creates.
   */
  private Provider chimeExecutorProvider;

  private Provider syncExecutorProvider;

  private Provider registrationApiWrapperProvider;

  private Provider imageLoaderProvider;

  private Provider mediaCacheFactory;

  private Provider mediaCacheProvider;

  private Provider threadRepositoryProvider;

  /**
   * ABSENT_PROVIDER; it fills the optional slot of ChannelInfo_Factory.
   */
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

  /**
   * A one-entry map that holds batchUpdateSource under the integer key 100.
   */
  private Provider batchUpdateCallbackMapProvider;

  private Provider threadStateUpdateBuilderProvider;

  private Provider threadStateUpdateSource;

  /**
   * A separate one-entry map, also keyed by 100, that holds threadStateUpdateSource.
   */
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

  /**
   * Maps five callback-name strings to their providers and is shared by all eight RPC factories.
   */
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

  /**
   * Scoped. Passed to all eight RPC factories and to chimeSettingsProvider.
   */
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

  /**
   * Holds a DelegateFactory rather than a DoubleCheck. The scoped implementation is placed into it
   * late in the constructor, and a get() before that throws.
   */
  private Provider registrationApiProvider;

  public Provider notificationSenderProvider;

  private Provider threadStateHelperProvider;

  private Provider injectorModuleProvider;

  private Provider chimeSchedulerProvider;

  /**
   * Shared by the lifecycle, schedule, recovery and status providers.
   */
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
   * Only module and homeModule are kept as fields. tosModule, helpModule and feedbackModule remain
   * reachable only through the providers built from them below.
   */
  public ActivityModule(ContextModule module, TosDependenciesModule tosModule, AppModule homeModule,
      ServiceModule helpModule, HelpModule feedbackModule) {
    this.module = module;
    this.homeModule = homeModule;
    // Must run first, because contextProvider here and deviceInfoProvider near the end of the
    // constructor are both derived from it.
    this.contextSourceProvider = ApplicationFactory.create(module);
    this.contextProvider = ContextFactory.create(contextSourceProvider);
    // ConfigFactory.INSTANCE takes no inputs, so it can be scoped before channelProvider, which
    // depends on it.
    this.configProvider = DoubleCheck.provider(ConfigFactory.INSTANCE);
    this.channelProvider = DoubleCheck.provider(new ChannelStateFactory(configProvider));
    this.packageInfoHelperProvider =
        DoubleCheck.provider(new ContextPackageInfoHelperFactory(contextProvider));
    this.daydreamLauncherProvider = DaydreamLauncherFactory.create(contextProvider);
    // All four inputs are assigned above. A field read before its assignment would still be null
    // at this point.
    this.homeSettingsProvider =
        DoubleCheck.provider(
            new ProvideApiContextFactory(
                contextProvider,
                channelProvider,
                packageInfoHelperProvider,
                daydreamLauncherProvider));

    // The final SetFactory.empty() argument gives the transmitter an empty set, so this graph adds
    // no extra entries to it.
    this.metricTransmitterProvider =
        DoubleCheck.provider(
            new MetricTransmitterFactory(
                contextProvider,
                ConnectionProviderModule.INSTANCE,
                ConnectionBuilderFactoryModule.INSTANCE,
                TransportConfigFactory.INSTANCE,
                StringProvider.INSTANCE,
                SetFactory.empty()));

    // builder(1, 0) declares one individual provider and no collection providers, which matches
    // the single addProvider call.
    this.metricTransmitterSetProvider =
        SetFactory.builder(1, 0).addProvider(metricTransmitterProvider).build();

    this.transmittersProvider =
        new SetUnionProvider(metricTransmitterSetProvider, SetFactory.empty());

    // Each metric kind below uses the same two steps: an unscoped factory over contextProvider,
    // then a builder(1, 0) set that holds only that provider.
    this.memoryMetricProvider = MemoryMetricFactory.create(contextProvider);

    this.memorySetProvider =
        SetFactory.builder(1, 0).addProvider(memoryMetricProvider).build();

    this.startupMetricProvider = new TimerMetricProvider(contextProvider);

    this.startupSetProvider =
        SetFactory.builder(1, 0).addProvider(startupMetricProvider).build();

    this.networkMetricProvider = NetworkMetricFactory.create(contextProvider);

    this.networkSetProvider =
        SetFactory.builder(1, 0).addProvider(networkMetricProvider).build();

    this.crashMetricProvider = CrashMetricFactory.create(contextProvider);

    this.crashSetProvider =
        SetFactory.builder(1, 0).addProvider(crashMetricProvider).build();

    this.packageMetricProvider = new PackageMetricProvider(contextProvider);

    this.packageSetProvider =
        SetFactory.builder(1, 0).addProvider(packageMetricProvider).build();

    // Every unset optional binding shares the same absent provider.
    this.optionalSet1 = ABSENT_PROVIDER;

    // Each of these assignments copies the field just before it, so the chain has to run top to
    // bottom. Swapping two lines would copy a field that is still null.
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

    // Twenty-eight positional arguments: six metric sets, seven empty sets, then fifteen absent
    // optionals. Because Java matches constructor arguments by position, moving any argument hands
    // a set to an optional slot or the other way round.
    this.metricsConfigurationsProvider =
        DoubleCheck.provider(
            new CompositeSetProvider(
                transmittersProvider,
                memorySetProvider,
                startupSetProvider,
                networkSetProvider,
                crashSetProvider,
                packageSetProvider,
                SetFactory.empty(),
                SetFactory.empty(),
                SetFactory.empty(),
                SetFactory.empty(),
                SetFactory.empty(),
                SetFactory.empty(),
                SetFactory.empty(),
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

    // Same aliasing chain as the optionals above, so all five bound slots receive ABSENT_PROVIDER.
    this.boundSet1 = ABSENT_PROVIDER;

    this.boundSet2 = boundSet1;

    this.boundSet3 = boundSet2;

    this.boundSet4 = boundSet3;

    this.boundSet5 = boundSet4;

    this.metricsApiProvider =
        DoubleCheck.provider(
            new ContextBoundProvider(
                contextProvider,
                metricsConfigurationsProvider,
                boundSet1,
                boundSet2,
                boundSet3,
                boundSet4,
                boundSet5));

    // Must come before the environment resolver, view layer and Chime endpoint factories that read
    // it.
    this.sharedPrefsProvider = DoubleCheck.provider(new SharedDataPrefsProvider(contextProvider));

    this.environmentResolverProvider =
        DoubleCheck.provider(new EnvironmentResolverFactory(sharedPrefsProvider, channelProvider));

    this.apiKeyProvider = DoubleCheck.provider(ApiKeyFactory.INSTANCE);

    this.deviceParamsProvider = DoubleCheck.provider(new ProvideDeviceParamsFactory(contextProvider));

    this.viewLayersProvider =
        DoubleCheck.provider(new ProvideViewLayersFactory(sharedPrefsProvider, channelProvider));

    this.retailDemoProvider =
        DoubleCheck.provider(new ProvideRetailDemoFactory(contextProvider));

    // Takes no inputs and is cached after the first get(). Only the updater job service receives
    // it.
    this.executorProvider = DoubleCheck.provider(ExecutorFactory.INSTANCE);

    this.tokenProvider = DoubleCheck.provider(ProvideTokenProviderFactory.INSTANCE);

    // Left unscoped. It is read only by the scoped nonNullStoreProvider on the next line.
    this.storeFactory = new StoreFactory(contextProvider);

    this.nonNullStoreProvider = DoubleCheck.provider(new NonNullStoreProvider(storeFactory));

    // Unscoped. chimeProvider is its only reader.
    this.endpointResolverFactory =
        new ChimeEndpointResolverFactory(sharedPrefsProvider, channelProvider);

    this.chimeProvider =
        DoubleCheck.provider(new ChimeProviderFactory(contextProvider, endpointResolverFactory));

    this.tokenSourceProvider = new TokenProviderProvider(contextProvider);

    this.gcmMessengerProvider = new GcmMessengerProvider(contextProvider);

    this.notificationRegistrarFactory =
        DoubleCheck.provider(
            new NotificationRegistrarFactory(
                contextProvider, chimeProvider, tokenSourceProvider, gcmMessengerProvider));

    this.nonNullRegistrarProvider =
        DoubleCheck.provider(new NonNullRegistrarProvider(notificationRegistrarFactory));

    // Unscoped, so it is not wrapped in DoubleCheck here.
    this.clientProvider = new ChimeClientFactory(contextProvider);

    this.storeProvider =
        DoubleCheck.provider(new TargetStoreFactory(nonNullStoreProvider, clientProvider));

    this.threadProvider =
        DoubleCheck.provider(new ChimeThreadFactory(contextProvider, chimeProvider));

    // Uses ChimeDefaultExecutorFactory.INSTANCE directly rather than a field. The same instance
    // also goes to the session, media repository and chime store.
    this.databaseProvider =
        DoubleCheck.provider(
            new DatabaseFactory(
                contextProvider, nonNullStoreProvider, ChimeDefaultExecutorFactory.INSTANCE));

    this.storeHelperProvider = DoubleCheck.provider(new NonNullThreadStoreProvider(databaseProvider));

    // Shares gcmMessengerProvider with notificationRegistrarFactory above.
    this.gcmTokenProvider = DoubleCheck.provider(GcmTokenFactory.create(gcmMessengerProvider));

    // The four intent providers are unscoped and must all exist before daydreamIntentFactory,
    // which takes all four.
    this.mainActivityIntentProvider = new ProvideMainActivityIntentFactory(contextProvider);

    this.mainSettingsIntentProvider = new ProvideMainSettingsIntentFactory(contextProvider);

    this.updatesSettingsIntentProvider = new ProvideUpdatesSettingsFactory(contextProvider);

    this.launcherIntentProvider =
        new ProvideLauncherIntentFactory(contextProvider, daydreamLauncherProvider);

    this.daydreamIntentFactory =
        new DaydreamIntentFactoryProvider(
            contextProvider,
            mainActivityIntentProvider,
            mainSettingsIntentProvider,
            updatesSettingsIntentProvider,
            launcherIntentProvider);

    this.notificationHelperFactory = new NotificationHelperFactory(contextProvider);

    this.chimeTransportFactory =
        new ChimeTransportFactory(
            contextProvider, daydreamIntentFactory, notificationHelperFactory);

    // Only this scoped wrapper, and the NonNullProvider around it on the next line, read
    // chimeTransportFactory.
    this.chimeTransportProvider = DoubleCheck.provider(chimeTransportFactory);

    this.nonNullChimeTransportProvider = new NonNullProvider(chimeTransportProvider);

    // Unscoped. Its five inputs include tokenProvider, which accountClient() also reads.
    this.primesProvider =
        PrimesModuleFactory.create(
            contextProvider,
            packageInfoHelperProvider,
            homeSettingsProvider,
            deviceParamsProvider,
            tokenProvider);

    this.chimeSyncServiceFactory =
        new ChimeSyncServiceFactory(
            daydreamIntentFactory, notificationHelperFactory, primesProvider);

    // Same pattern as the transport: an unscoped factory, a scoped wrapper, then a NonNullProvider
    // around that.
    this.chimeSyncServiceProvider = DoubleCheck.provider(chimeSyncServiceFactory);

    this.nonNullSyncServiceProvider = new NonNullProvider(chimeSyncServiceProvider);

    this.contextHolderProvider = DoubleCheck.provider(new ContextHolderFactory(contextProvider));

    this.threadRegistryProvider =
        DoubleCheck.provider(new ThreadRegistryFactory(contextProvider, chimeProvider));

    this.schedulerProvider = DoubleCheck.provider(SchedulerProvider.INSTANCE);

    this.schedulerSourceProvider =
        DoubleCheck.provider(new ListenableFutureSchedulerProviderFactory(schedulerProvider));

    this.optionalProvider = ABSENT_PROVIDER;

    // Must precede the chain on the next two lines. That chain runs from the ExecutorService
    // through NonNullProvider and ListeningExecutorFactory into chimeExecutorProvider.
    this.executorServiceProvider = DoubleCheck.provider(ExecutorServiceFactory.instance);

    this.nonNullExecutorServiceProvider = new NonNullProvider(executorServiceProvider);

    this.nonNullExecutorProvider = new ListeningExecutorFactory(nonNullExecutorServiceProvider);

    this.chimeExecutorProvider =
        DoubleCheck.provider(new ChimeExecutorImplProvider(contextProvider, nonNullExecutorProvider));

    // Uses schedulerSourceProvider, clientProvider, optionalProvider and chimeExecutorProvider, so
    // all four must already be assigned.
    this.syncExecutorProvider =
        DoubleCheck.provider(
            RegistrationApiFactory.create(
                contextProvider,
                schedulerSourceProvider,
                clientProvider,
                optionalProvider,
                chimeExecutorProvider));

    this.registrationApiWrapperProvider =
        DoubleCheck.provider(new NonNullDaxFactory(syncExecutorProvider));

    this.imageLoaderProvider =
        DoubleCheck.provider(new ImageLoaderFactory(contextProvider, registrationApiWrapperProvider));

    // The unscoped factory is kept, but later code reads only the scoped mediaCacheProvider.
    this.mediaCacheFactory = new MediaCacheFactory(contextProvider, chimeProvider);

    this.mediaCacheProvider = DoubleCheck.provider(mediaCacheFactory);

    this.threadRepositoryProvider =
        DoubleCheck.provider(
            new ThreadRepositoryFactory(contextProvider, chimeProvider, nonNullRegistrarProvider));

    this.optionalProvider2 = ABSENT_PROVIDER;

    this.clientInfoBuilderProvider =
        DoubleCheck.provider(
            new ChannelInfo_Factory(
                contextProvider,
                chimeProvider,
                optionalProvider2,
                mediaCacheProvider));

    // One of the most widely shared scoped values. The thread event, thread store, session, sync
    // and alarm factories below all need it to be assigned first.
    this.threadStateProvider =
        DoubleCheck.provider(
            new ThreadStateFactory(
                contextProvider,
                chimeProvider,
                threadRepositoryProvider,
                clientInfoBuilderProvider,
                ConnectionProviderModule.INSTANCE));

    this.threadEventProvider =
        DoubleCheck.provider(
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
        DoubleCheck.provider(new ThreadEventWrapperFactory(threadEventProvider));

    this.helperFactory =
        DoubleCheck.provider(new HelperFactory(contextProvider, nonNullStoreProvider));

    this.nonNullHelperProvider = DoubleCheck.provider(new NonNullHelperProvider(helperFactory));

    // Its eight inputs include three NonNullProvider-style wrappers. All of them are built above,
    // so this line cannot move up.
    this.threadStoreProvider =
        DoubleCheck.provider(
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
        DoubleCheck.provider(
            new BatchUpdateThreadStateCallbackFactory(
                nonNullStoreProvider, threadStoreProvider, threadStateProvider));

    this.batchUpdateSource = new BatchUpdateCallbackBindingFactory(batchUpdateCallbackProvider);

    // Capacity 1, matching the single put on the next statement.
    MapProviderFactory.Builder batchUpdateMapBuilder = MapProviderFactory.builder(1);

    this.batchUpdateCallbackMapProvider =
        ((MapProviderFactory.Builder) batchUpdateMapBuilder.put(100, batchUpdateSource)).build();

    this.threadStateUpdateBuilderProvider =
        DoubleCheck.provider(new ThreadStateUpdateBuilderFactory(chimeProvider, threadRepositoryProvider));

    this.threadStateUpdateSource =
        DoubleCheck.provider(
            new ThreadStateUpdateFactory(
                storeHelperProvider,
                threadStateUpdateBuilderProvider,
                threadStateProvider));

    // A new map builder, separate from batchUpdateMapBuilder, even though the key is again 100.
    this.threadStateUpdateMapProvider =
        ((MapProviderFactory.Builder) MapProviderFactory.builder(1).put(100, threadStateUpdateSource))
            .build();

    this.componentSourceProvider = DoubleCheck.provider(ComponentSourceFactory.create(chimeProvider));

    this.chimeDefaultsProvider = DoubleCheck.provider(DaxFactory.instance);

    // Receives both key-100 maps and ChimeDefaultExecutorFactory.INSTANCE, so it must follow their
    // construction.
    this.chimeSessionProvider =
        DoubleCheck.provider(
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

    // Unscoped. It is then cached by notificationHandlerProvider and wrapped by
    // nonNullNotificationHandlerProvider.
    this.notificationHandlerFactory =
        new NotificationHandlerFactory(
            notificationHelperFactory,
            homeSettingsProvider,
            daydreamIntentFactory,
            primesProvider,
            sharedPrefsProvider,
            daydreamLauncherProvider);

    this.notificationHandlerProvider = DoubleCheck.provider(notificationHandlerFactory);

    this.nonNullNotificationHandlerProvider =
        new NonNullProvider(notificationHandlerProvider);

    this.notificationSourceProvider =
        DoubleCheck.provider(
            new NotificationSourceFactory(nonNullNotificationHandlerProvider, threadStateProvider));

    this.nonNullSettingsProvider =
        DoubleCheck.provider(new NonNullSettingsProvider(notificationSourceProvider));

    this.mediaRepositoryProvider =
        DoubleCheck.provider(
            new MediaRepositoryFactory(
                threadStoreProvider,
                nonNullSettingsProvider,
                threadStateProvider,
                clientProvider,
                ChimeDefaultExecutorFactory.INSTANCE));

    this.mediaRegistryProvider =
        DoubleCheck.provider(
            new MediaRegistryFactory(
                storeHelperProvider,
                nonNullStoreProvider,
                mediaRepositoryProvider,
                threadProvider));

    // Shared by both fetch callbacks below and by chimeScheduleProvider.
    this.syncControllerProvider =
        DoubleCheck.provider(
            new SyncControllerFactory(
                chimeExecutorProvider, mediaRepositoryProvider, mediaRegistryProvider));

    this.syncHandlerProvider =
        DoubleCheck.provider(
            new FetchLatestThreadsCallbackFactory(
                syncControllerProvider,
                nonNullStoreProvider,
                nonNullHelperProvider,
                threadStoreProvider,
                threadStateProvider));

    this.batchSyncProvider =
        DoubleCheck.provider(
            new FetchUpdatedThreadsCallbackFactory(
                syncControllerProvider, nonNullStoreProvider, threadStateProvider));

    // The registration API is built further down, from providers that need this callback, so the
    // callback is given a delegate that is set once the API provider exists.
    this.registrationApiProvider = new DelegateFactory();

    // Takes the still-empty delegate. This works only as long as its get() is not called until
    // setDelegate has run further down.
    this.storeTargetCallbackProvider =
        DoubleCheck.provider(
            new StoreTargetCallbackFactory(storeProvider, registrationApiProvider));

    this.removeTargetCallbackProvider =
        DoubleCheck.provider(new RemoveTargetCallbackFactory(storeProvider));

    // Sized for five entries, matching the five puts, and each entry is keyed by a callback-name
    // string.
    this.callbackMapProvider =
        ((MapProviderFactory.Builder)
                ((MapProviderFactory.Builder)
                        ((MapProviderFactory.Builder)
                                ((MapProviderFactory.Builder)
                                        ((MapProviderFactory.Builder)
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
        DoubleCheck.provider(
            new ChimeServiceFactory(clientProvider, chimeProvider, schedulerSourceProvider));

    this.chimeCallbackFactory =
        DoubleCheck.provider(new ChimeCallbackFactory(nonNullExecutorProvider));

    this.chimeNullCheckedFactory =
        DoubleCheck.provider(new ChimeNullCheckedFactory(chimeCallbackFactory));

    // Each of the next nine context and parser providers takes chimeProvider and
    // threadRepositoryProvider. They differ only in which of clientInfoBuilderProvider,
    // nonNullRegistrarProvider and threadStateProvider they add.
    this.registrationContextProvider =
        DoubleCheck.provider(new RegistrationContext_Factory(chimeProvider, threadRepositoryProvider));

    this.subscriptionContextProvider =
        DoubleCheck.provider(new SubscriptionContext_Factory(chimeProvider, threadRepositoryProvider));

    this.renderContextProvider =
        DoubleCheck.provider(
            new RenderContext_Factory(
                chimeProvider, clientInfoBuilderProvider, threadRepositoryProvider));

    this.emptyParserProvider =
        DoubleCheck.provider(
            new EmptyParser_Factory(
                chimeProvider, clientInfoBuilderProvider, threadRepositoryProvider));

    this.ackContextProvider =
        DoubleCheck.provider(
            new AckContext_Factory(
                chimeProvider, clientInfoBuilderProvider, threadRepositoryProvider));

    this.targetContextProvider =
        DoubleCheck.provider(new NotificationParser_Factory(chimeProvider, threadRepositoryProvider));

    this.updateContextProvider =
        DoubleCheck.provider(
            new UpdateContext_Factory(
                chimeProvider, nonNullRegistrarProvider, threadRepositoryProvider));

    this.notificationContextProvider =
        DoubleCheck.provider(new NotificationContext_Factory(chimeProvider, threadRepositoryProvider));

    this.threadContextProvider =
        DoubleCheck.provider(
            new ThreadContext_Factory(
                chimeProvider,
                nonNullRegistrarProvider,
                clientInfoBuilderProvider,
                threadRepositoryProvider,
                threadStateProvider));

    // Eleven positional inputs, and every one is already assigned above.
    this.chimeRpcFactory =
        DoubleCheck.provider(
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

    // Each of the eight RPC providers from here down reads callbackMapProvider, so
    // callbackMapProvider must exist before them.
    this.refreshThreadsProvider =
        DoubleCheck.provider(new RefreshThreadsRpcFactory(callbackMapProvider, chimeRpcFactory));

    this.refreshUpdatedProvider =
        DoubleCheck.provider(
            new RefreshUpdatedRpcFactory(callbackMapProvider, chimeRpcFactory, nonNullHelperProvider));

    this.rpcStateProvider =
        DoubleCheck.provider(new StateRpcFactory(callbackMapProvider, chimeRpcFactory));

    this.rpcTargetProvider =
        DoubleCheck.provider(new TargetRpcFactory(callbackMapProvider, chimeRpcFactory));

    // The argument order differs here: this factory and NotifyRpcFactory take the callback map
    // last, unlike their neighbours.
    this.rpcRemoveProvider =
        DoubleCheck.provider(
            new RemoveRpcFactory(chimeRpcFactory, storeHelperProvider, callbackMapProvider));

    this.rpcAckProvider =
        DoubleCheck.provider(
            new AckRpcFactory(
                callbackMapProvider,
                chimeRpcFactory,
                storeHelperProvider,
                threadProvider));

    this.rpcRegisterProvider =
        DoubleCheck.provider(
            new RegisterRpcFactory(
                callbackMapProvider,
                chimeRpcFactory,
                storeHelperProvider,
                threadProvider));

    this.rpcNotifyProvider =
        DoubleCheck.provider(
            new NotifyRpcFactory(chimeRpcFactory, storeHelperProvider, callbackMapProvider));

    // Collects the session and all eight RPC providers. This is the node through which the
    // registration API ends up depending on StoreTargetCallback.
    this.chimeReceiverProvider =
        DoubleCheck.provider(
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

    this.chimeConfigProvider = DoubleCheck.provider(new ChimeConfigFactory(contextProvider));

    this.chimeConfigHelper = DoubleCheck.provider(new ChimeConfigHelperFactory(chimeConfigProvider));

    // Takes ChimeDefaultExecutorFactory.INSTANCE as its first argument and chimeReceiverProvider
    // among the rest, which puts it inside the cycle.
    this.chimeStoreProvider =
        DoubleCheck.provider(
            new ChimeStoreFactory(
                ChimeDefaultExecutorFactory.INSTANCE,
                storeProvider,
                chimeProvider,
                chimeReceiverProvider,
                nonNullStoreProvider,
                chimeConfigHelper,
                threadContextProvider));

    this.registrationDepsProvider =
        DoubleCheck.provider(
            new ChimeRegistrationDependenciesFactory(
                chimeReceiverProvider,
                nonNullStoreProvider,
                storeProvider));

    // Closes the cycle. chimeStoreProvider and registrationDepsProvider exist only from this
    // point, so this call cannot move earlier. Any get() on registrationApiProvider before this
    // line fails, and setDelegate is called exactly once.
    DelegateFactory.setDelegate(
        registrationApiProvider,
        DoubleCheck.provider(
            new ChimeRegistrationApiImplFactory(
                contextProvider,
                nonNullStoreProvider,
                nonNullRegistrarProvider,
                chimeStoreProvider,
                registrationDepsProvider)));

    // Built after the delegate is set; accountNotificationRegistrar() reads it together with the
    // registration API.
    this.notificationSenderProvider =
        DoubleCheck.provider(
            new ChimeNotificationSenderFactory(
                threadStoreProvider, nonNullHelperProvider, nonNullStoreProvider));

    this.threadStateHelperProvider =
        DoubleCheck.provider(new ThreadStateHelperFactory(chimeReceiverProvider));

    // Not kept; nothing in this component reads it.
    DoubleCheck.provider(ThreadStateSyncFactory.create(threadStateHelperProvider, nonNullStoreProvider));

    // Takes no inputs; returned by injectorModule().
    this.injectorModuleProvider = DoubleCheck.provider(InjectorModuleProvider.instance);

    this.chimeSchedulerProvider =
        DoubleCheck.provider(
            new ChimeSchedulerFactory(nonNullStoreProvider, storeHelperProvider, threadStoreProvider));

    // Not kept; nothing in this component reads these.
    DoubleCheck.provider(
        new RegistrationSyncFactory(nonNullStoreProvider, chimeSchedulerProvider, chimeConfigHelper));

    DoubleCheck.provider(new AccountCleanupFactory(nonNullStoreProvider, chimeSchedulerProvider));

    // Depends only on chimeStoreProvider, so it has to follow the cycle setup above.
    this.registrationRefresherProvider =
        DoubleCheck.provider(new RegistrationRefresherFactory(chimeStoreProvider));

    this.chimeLifecycleProvider =
        DoubleCheck.provider(
            new ChimeLifecycleFactory(
                chimeProvider,
                registrationRefresherProvider,
                notificationSenderProvider));

    this.chimeHelperProvider = DoubleCheck.provider(new ChimeHelperFactory(nonNullStoreProvider));

    this.chimeScheduleProvider =
        DoubleCheck.provider(
            new ChimeScheduleFactory(
                chimeHelperProvider,
                syncControllerProvider,
                threadStateHelperProvider,
                threadStateProvider,
                registrationRefresherProvider,
                chimeSessionProvider,
                threadStoreProvider));

    // Reads only registrationRefresherProvider and is returned by chimeRecovery().
    this.chimeRecoveryProvider =
        DoubleCheck.provider(new CpuProvider(registrationRefresherProvider));

    this.chimeAlarmProvider =
        DoubleCheck.provider(
            new ChimeAlarmFactory(contextProvider, nonNullSyncServiceProvider, threadStateProvider));

    // Its six inputs include chimeRpcFactory and chimeAlarmProvider. chimeSettings() returns it.
    this.chimeSettingsProvider =
        DoubleCheck.provider(
            new CpsProvider(
                nonNullStoreProvider,
                chimeRpcFactory,
                threadStateHelperProvider,
                nonNullHelperProvider,
                chimeAlarmProvider,
                threadStoreProvider));

    this.chimeStatusProvider =
        DoubleCheck.provider(new ChimeStatusFactory(registrationRefresherProvider));

    this.uiModeManagerProvider = DoubleCheck.provider(new ProvideUiModeManagerFactory(contextProvider));

    // Takes no inputs, unlike contextProviderFactory on the next line.
    this.rootContextProvider = DoubleCheck.provider(ContextProviderFactory2.INSTANCE);

    // Unscoped. serviceHolderProvider is its only reader.
    this.contextProviderFactory = new ContextProviderFactory(contextProvider);

    this.serviceHolderProvider =
        DoubleCheck.provider(new ServiceHolderFactory(contextProviderFactory));

    this.playerPrefsProvider = DoubleCheck.provider(new PlayerPrefsFactory(contextProvider));

    // Unscoped. tosDependenciesProvider is its only reader.
    this.accountSelectorFactory =
        new AccountSelectorFactory(contextProvider, serviceHolderProvider, sharedPrefsProvider);

    // The only place tosModule is used.
    this.tosDependenciesProvider =
        DoubleCheck.provider(
            new TosDependenciesFactory(
                tosModule,
                contextProvider,
                daydreamLauncherProvider,
                sharedPrefsProvider,
                accountSelectorFactory));

    this.appModuleBindingProvider = new ProvideApiClientFactory(homeModule, contextProvider);

    this.packageManagerHelperFactory = new PackageManagerHelperFactory(contextProvider);

    this.packageManagerHelperProvider =
        DoubleCheck.provider(new ProvidesInstalledPackagesFactory(packageManagerHelperFactory));

    // helpModule supplies the crash report, report config, connection and operation providers, and
    // feedbackModule supplies the two help providers. None of these is scoped here.
    this.crashReportBuilderProvider = new CrashReportBuilderProvider(helpModule);

    this.reportConfigProvider = new ReportConfigFactoryProvider(helpModule);

    this.helpBuilderProvider = new HelpBuilderFactoryProvider(feedbackModule);

    this.activityHelpProvider = new ActivityHelpFactoryProvider(feedbackModule);

    this.connectionModuleProvider = new ConnectionModuleProvider(helpModule);

    this.operationFactoryProvider = new OperationFactoryProvider(helpModule);

    // Ten inputs, including ConnectionBuilderFactoryModule.INSTANCE. The metric transmitter also
    // uses that INSTANCE.
    this.feedbackControllerProvider =
        DoubleCheck.provider(
            new FeedbackControllerFactory(
                channelProvider,
                packageInfoHelperProvider,
                packageManagerHelperProvider,
                crashReportBuilderProvider,
                reportConfigProvider,
                helpBuilderProvider,
                activityHelpProvider,
                ConnectionBuilderFactoryModule.INSTANCE,
                connectionModuleProvider,
                operationFactoryProvider));

    this.developerSettingsProvider = new ProvideDeveloperSettingsFactory(contextProvider);

    // Built from contextSourceProvider, not contextProvider. requestContextBuilder() builds its
    // own content resolver straight from the module instead of reading this provider.
    this.deviceInfoProvider = ContentResolverFactory.create(contextSourceProvider);

    this.screenConfigProvider = new ProvideGservicesReaderFactory(deviceInfoProvider);

    // Unscoped. It is the provider form of the objects requestContextBuilder() assembles by hand,
    // and it is read by resolutionServiceFactory and cachedRpcProvider.
    this.requestContextBuilderProvider =
        RequestContextBuilderFactory.create(
            contextProvider,
            viewLayersProvider,
            packageInfoHelperProvider,
            screenConfigProvider,
            retailDemoProvider,
            deviceParamsProvider);

    this.resolutionServiceFactory =
        new ServiceFactory(
            contextProvider,
            environmentResolverProvider,
            packageInfoHelperProvider,
            apiKeyProvider,
            deviceParamsProvider,
            requestContextBuilderProvider);

    this.cachedRpcProvider =
        CachedRpcFactoryProvider.of(
            homeSettingsProvider, contextProvider, requestContextBuilderProvider);

    // Scoped over an unscoped service factory and RPC provider, so their values are fixed at this
    // provider's first get().
    this.resolutionClientProvider =
        DoubleCheck.provider(
            new ProvidesCollectionsLoaderFactory(
                resolutionServiceFactory, cachedRpcProvider, homeSettingsProvider));
  }

  /**
   * Returns a new AppComponentBuilder on each call, with all its module fields null.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * A new DaydreamLauncher2 on every call; callers never share one.
   */
  final DaydreamLauncher2 launcherHelper() {
    return new DaydreamLauncher2(context());
  }

  /**
   * Builds a new PackageManager lookup on each call, starting from the application object rather
   * than from contextProvider.
   */
  final PackageManager packageManager() {
    return PackageManagerFactory.providePackageManager(ApplicationFactory.provideApplication(module));
  }

  /**
   * Builds a new object on each call. The view layers, package helper, retail demo and device
   * params values are shared scoped values, but the Gservices reader and content resolver are
   * created fresh.
   */
  final RequestContextBuilder requestContextBuilder() {
    return new RequestContextBuilder(
        context(),
        (ViewLayers) viewLayersProvider.get(),
        (PackageInfoHelper) packageInfoHelperProvider.get(),
        ProvideGservicesReaderFactory.provideGservicesReader(
            ContentResolverFactory.provideContentResolver(ApplicationFactory.provideApplication(module))),
        (RetailDemoRestrictions) retailDemoProvider.get(),
        (DeviceParamsProvider) deviceParamsProvider.get());
  }

  /**
   * Builds a new discovery service on each call, with its own requestContextBuilder(). It does not
   * read resolutionServiceFactory.
   */
  final DiscoveryService resolutionService() {
    return ServiceFactory.provideDiscoveryService(
        context(),
        (EnvironmentResolver) environmentResolverProvider.get(),
        (PackageInfoHelper) packageInfoHelperProvider.get(),
        (ApiKeyProvider) apiKeyProvider.get(),
        (DeviceParamsProvider) deviceParamsProvider.get(),
        requestContextBuilder());
  }

  /**
   * New on each call, but all four provider values passed in are scoped and therefore shared.
   */
  final AccountClientFactory accountClient() {
    return new AccountClientFactory(
        context(),
        (PackageInfoHelper) packageInfoHelperProvider.get(),
        (GConfigManager) homeSettingsProvider.get(),
        (DeviceParamsProvider) deviceParamsProvider.get(),
        (TokenProvider) tokenProvider.get());
  }

  /**
   * Builds the Context from the module on each call rather than reading contextProvider.
   */
  public final Context context() {
    return ContextFactory.provideContext(ApplicationFactory.provideApplication(module));
  }

  /**
   * Injection order: home settings and metrics first, then a new account registrar and launcher
   * helper, then the component state updater. The updater gets a second DaydreamLauncher2 from
   * launcherHelper(), not the one injected just above.
   */
  @Override
  public final void injectApplication(HomeApplication application) {
    AppInjectors.injectHomeApiContext(application, (GConfigManager) homeSettingsProvider.get());
    AppInjectors.injectHomePrimesApi(application, (PrimesApi) metricsApiProvider.get());
    // Goes through accountNotificationRegistrar(), which creates a new registrar and its own
    // DaydreamLauncher2.
    AppInjectors.injectHomeNotificationRegistrar(application, accountNotificationRegistrar());
    AppInjectors.injectHomeVrConfig(application, launcherHelper());
    // The message passed with Preconditions.checkNotNull marks a null component name as a binding
    // error before the name reaches VrLaunchConfig.
    ComponentName name =
        (ComponentName)
            Preconditions.checkNotNull(
                AppModule.deviceLauncherComponent(context()),
                "Cannot return null from a non-@Nullable @Provides method");
    // With the one made inside accountNotificationRegistrar() and the one passed on the line
    // above, this is the third DaydreamLauncher2 created in a single injectApplication call.
    DaydreamLauncher2 helper = launcherHelper();
    PackageManager manager = packageManager();
    AppInjectors.injectHomeWelcomeComponent(
        application, new VrLaunchConfig(name, helper, manager));
  }

  @Override
  public final void injectUpdaterJobService(UpdaterJobService service) {
    // A new discovery service and request context builder are made for each job service injected.
    AppInjectors.injectUpdaterDiscoveryService(service, resolutionService());
    AppInjectors.injectUpdaterExecutor(service, (ExecutorService) executorProvider.get());
    AppInjectors.injectUpdaterSharedPrefs(service, (AccountProvider) sharedPrefsProvider.get());
    AppInjectors.injectUpdaterAccountClientFactory(service, accountClient());
  }

  @Override
  public final void injectRegisterCurrentAccountJobService(
      RegisterCurrentAccountJobService service) {
    // The job service gets its own new registrar, separate from the one injected into the
    // application.
    AppInjectors.injectRegisterNotificationRegistrar(service, accountNotificationRegistrar());
    AppInjectors.injectRegisterSharedPrefs(service, (AccountProvider) sharedPrefsProvider.get());
  }

  @Override
  public final ExecutorService executorService() {
    // Wraps the scoped ExecutorService in an Optional and lets
    // ListeningExecutorFactory.provideExecutor produce the result. The underlying service is the
    // same one that accountNotificationRegistrar() receives.
    return ListeningExecutorFactory.provideExecutor(
        Optional.of((ExecutorService) executorServiceProvider.get()));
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

  @Override
  public final ChimeRequestDispatcher requestDispatcher() {
    // The dispatcher is new on each call, but every handler is scoped, so separate dispatchers
    // share the same handler objects.
    ChimeRequestDispatcher dispatcher = new ChimeRequestDispatcher();
    ChimeRequestHandler mediaRegistryHandler = (ChimeRequestHandler) mediaRegistryProvider.get();
    ChimeRequestHandler targetHandler = (ChimeRequestHandler) rpcTargetProvider.get();
    ChimeRequestHandler stateHandler = (ChimeRequestHandler) rpcStateProvider.get();
    ChimeRequestHandler refreshThreadsHandler = (ChimeRequestHandler) refreshThreadsProvider.get();
    ChimeRequestHandler refreshUpdatedHandler = (ChimeRequestHandler) refreshUpdatedProvider.get();
    ChimeRequestHandler removeHandler = (ChimeRequestHandler) rpcRemoveProvider.get();
    // The three handlers that go after the six fixed slots.
    ChimeRequestHandler[] remainingHandlers = {
      (ChimeRequestHandler) rpcAckProvider.get(),
      (ChimeRequestHandler) rpcRegisterProvider.get(),
      (ChimeRequestHandler) rpcNotifyProvider.get()
    };
    // The limit is Integer.MAX_VALUE minus 6, for the six slots filled by hand, so
    // remainingHandlers.length + 6 cannot overflow. With three handlers the sum is 9.
    PrimesUtil.checkArgumentWithMessage(
        remainingHandlers.length <= 2147483641, "the total number of elements must fit in an int");
    // The first six slots take the fixed handlers in this order, and the copy below fills slots 6
    // to 8.
    Object[] handlers = new Object[remainingHandlers.length + 6];
    handlers[0] = mediaRegistryHandler;
    handlers[1] = targetHandler;
    handlers[2] = stateHandler;
    handlers[3] = refreshThreadsHandler;
    handlers[4] = refreshUpdatedHandler;
    handlers[5] = removeHandler;
    System.arraycopy(remainingHandlers, 0, handlers, 6, remainingHandlers.length);
    // Passes the element count of 9 together with the array.
    dispatcher.handlers = ImmutableElementSet.construct(handlers.length, handlers);
    // The scoped executor, which is the same instance chimeExecutor() returns.
    dispatcher.executor = (ChimeExecutor) chimeExecutorProvider.get();
    return dispatcher;
  }

  @Override
  public final ChimeServices chimeSettings() {
    return (ChimeServices) chimeSettingsProvider.get();
  }

  @Override
  public final ChimeStatus chimeStatus() {
    return (ChimeStatus) chimeStatusProvider.get();
  }

  /**
   * New per call, with its own DaydreamLauncher2. The registration API, executor service, helper and
   * sender come from shared providers.
   */
  public final NotificationRegistrar accountNotificationRegistrar() {
    // The get() on registrationApiProvider is valid only because the constructor has already set
    // its delegate.
    return new NotificationRegistrar(
        (ChimeRegistrationApiImpl) registrationApiProvider.get(),
        (ExecutorService) executorServiceProvider.get(),
        context(),
        (Helper) nonNullHelperProvider.get(),
        (ChimeNotificationSender) notificationSenderProvider.get(),
        launcherHelper());
  }

  @Override
  public final ActivityComponent newSubcomponent(ParentComponent parent, ActivityModule2 module) {
    // Both checks throw before the subcomponent is built, so a null argument never reaches
    // ActivityComponentImpl.
    Preconditions.checkNotNull(parent);
    Preconditions.checkNotNull(module);
    return new ActivityComponentImpl(this, parent, module);
  }

  /**
   * Creates new restrictions from the component's Context on each call, separate from the scoped
   * retailDemoProvider.
   */
  static RetailDemoRestrictions newRetailDemoRestrictions(ActivityModule component) {
    return new RetailDemoRestrictions(component.context());
  }
}
