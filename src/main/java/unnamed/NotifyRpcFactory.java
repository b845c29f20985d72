/*
 * Assembles a NotifyRpc from three providers: the first two feed the constructor and the third
 * supplies the map handed to InjectorModule.injectMap. The casts mean a provider that yields
 * another type fails with ClassCastException.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

/** Each get builds a new NotifyRpc and injects the callback map. */
public final class NotifyRpcFactory implements Provider {
  private final Provider rpcFactoryProvider;
  private final Provider threadStoreProvider;
  private final Provider callbackMapProvider;

  public NotifyRpcFactory(
      Provider rpcFactoryProvider,
      Provider threadStoreProvider,
      Provider callbackMapProvider) {
    this.rpcFactoryProvider = rpcFactoryProvider;
    this.threadStoreProvider = threadStoreProvider;
    this.callbackMapProvider = callbackMapProvider;
  }

  @Override
  public final Object get() {
    NotifyRpc instance = new NotifyRpc(
        (ChimeRpcFactory) rpcFactoryProvider.get(), (ThreadStore) threadStoreProvider.get());
    // The map is set before the instance is returned, so no caller sees a NotifyRpc without it.
    InjectorModule.injectMap(instance, (Map) callbackMapProvider.get());
    return instance;
  }
}
