/*
 * Supplies ChimeRpcOnlyHolder instances for dependency injection, asking both providers anew on
 * every get so each holder receives whatever they currently return.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

/**
 * Each get builds a new ChimeRpcOnlyHolder and injects the callback map and the request factory.
 */
public final class TargetRpcFactory implements Provider {
  private final Provider callbackMapProvider;
  private final Provider rpcFactoryProvider;

  public TargetRpcFactory(Provider callbackMapProvider, Provider rpcFactoryProvider) {
    this.callbackMapProvider = callbackMapProvider;
    this.rpcFactoryProvider = rpcFactoryProvider;
  }

  @Override
  public final Object get() {
    // The holder is filled before it is returned, so callers never see it without its map and
    // request factory.
    ChimeRpcOnlyHolder instance = new ChimeRpcOnlyHolder();
    InjectorModule.injectMap(instance, (Map) callbackMapProvider.get());
    InjectorModule.injectRpcFactory(instance, (ChimeRpcFactory) rpcFactoryProvider.get());
    return instance;
  }
}
