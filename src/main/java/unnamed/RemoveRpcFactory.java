/*
 * Mixes the two construction styles. RemoveRpc gets the request factory and thread store through
 * its constructor, and then InjectorModule sets the callback map on the finished object.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

/** Each get builds a new RemoveRpc and injects the callback map. */
public final class RemoveRpcFactory implements Provider {
  private final Provider rpcFactoryProvider;
  private final Provider threadStoreProvider;
  private final Provider callbackMapProvider;

  public RemoveRpcFactory(
      Provider rpcFactoryProvider,
      Provider threadStoreProvider,
      Provider callbackMapProvider) {
    this.rpcFactoryProvider = rpcFactoryProvider;
    this.threadStoreProvider = threadStoreProvider;
    this.callbackMapProvider = callbackMapProvider;
  }

  @Override
  public final Object get() {
    RemoveRpc instance = new RemoveRpc(
        (ChimeRpcFactory) rpcFactoryProvider.get(), (ThreadStore) threadStoreProvider.get());
    // The map is drawn after construction, so on each get the providers are read in this order:
    // request factory, thread store, map.
    InjectorModule.injectMap(instance, (Map) callbackMapProvider.get());
    return instance;
  }
}
