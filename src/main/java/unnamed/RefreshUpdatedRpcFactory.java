/*
 * Follows the same field-injection pattern as RefreshThreadsRpcFactory, but for
 * ChimeRpcHelperHolder, which also takes a Helper. Each get asks all three providers again and
 * hands their values to InjectorModule in this order: map, request factory, helper.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

/**
 * Each get builds a new ChimeRpcHelperHolder and injects the callback map, the request factory and
 * the helper.
 */
public final class RefreshUpdatedRpcFactory implements Provider {
  private final Provider callbackMapProvider;
  private final Provider rpcFactoryProvider;
  private final Provider helperProvider;

  public RefreshUpdatedRpcFactory(
      Provider callbackMapProvider,
      Provider rpcFactoryProvider,
      Provider helperProvider) {
    this.callbackMapProvider = callbackMapProvider;
    this.rpcFactoryProvider = rpcFactoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final Object get() {
    ChimeRpcHelperHolder instance = new ChimeRpcHelperHolder();
    // Each cast throws ClassCastException here if a provider is wired to a value of another type.
    InjectorModule.injectMap(instance, (Map) callbackMapProvider.get());
    InjectorModule.injectRpcFactory(instance, (ChimeRpcFactory) rpcFactoryProvider.get());
    InjectorModule.injectHelper(instance, (Helper) helperProvider.get());
    return instance;
  }
}
