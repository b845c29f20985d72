/*
 * Assembles a new ChimeSyncRegistration on every get, using InjectorModule to set four
 * dependencies after the no-argument constructor runs: the callback map, the request factory, the
 * thread store and the sync scheduler. The providers are read in that order on each call, so
 * whether registrations share these objects depends only on what each provider returns.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

/**
 * Each get builds a new ChimeSyncRegistration and injects the callback map, request factory,
 * thread store and sync scheduler.
 */
public final class RegisterRpcFactory implements Provider {
  private final Provider callbackMapProvider;
  private final Provider rpcFactoryProvider;
  private final Provider threadStoreProvider;
  private final Provider syncSchedulerProvider;

  public RegisterRpcFactory(
      Provider callbackMapProvider,
      Provider rpcFactoryProvider,
      Provider threadStoreProvider,
      Provider syncSchedulerProvider) {
    this.callbackMapProvider = callbackMapProvider;
    this.rpcFactoryProvider = rpcFactoryProvider;
    this.threadStoreProvider = threadStoreProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
  }

  @Override
  public final Object get() {
    ChimeSyncRegistration instance = new ChimeSyncRegistration();
    InjectorModule.injectMap(instance, (Map) callbackMapProvider.get());
    InjectorModule.injectRpcFactory(instance, (ChimeRpcFactory) rpcFactoryProvider.get());
    InjectorModule.injectThreadStore(instance, (ThreadStore) threadStoreProvider.get());
    InjectorModule.injectSyncScheduler(instance, (SyncScheduler) syncSchedulerProvider.get());
    // The instance is returned with all four injections done, and this factory keeps no reference
    // to it.
    return instance;
  }
}
