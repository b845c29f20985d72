/*
 * Provider that assembles a ThreadStateRpcHolder on demand. At each get it pulls the callback map
 * and the request factory from its two providers and hands both to InjectorModule, which injects
 * them into the new holder.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

/**
 * Each get builds a new ThreadStateRpcHolder and injects the callback map and the request factory.
 */
public final class StateRpcFactory implements Provider {
  private final Provider callbackMapProvider;
  private final Provider rpcFactoryProvider;

  public StateRpcFactory(Provider callbackMapProvider, Provider rpcFactoryProvider) {
    this.callbackMapProvider = callbackMapProvider;
    this.rpcFactoryProvider = rpcFactoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is cached, so each call returns a new holder.
    ThreadStateRpcHolder instance = new ThreadStateRpcHolder();
    InjectorModule.injectMap(instance, (Map) callbackMapProvider.get());
    InjectorModule.injectRpcFactory(instance, (ChimeRpcFactory) rpcFactoryProvider.get());
    return instance;
  }
}
