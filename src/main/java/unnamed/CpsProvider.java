package unnamed;

import javax.inject.Provider;

/**
 * Builds a new ChimeServices from six providers on each get call. Each provider's result is
 * cast to its expected type, so a provider that returns the wrong type throws ClassCastException
 * here.
 */
public final class CpsProvider implements Provider {
  private final Provider channelStoreProvider;

  private final Provider rpcFactoryProvider;

  private final Provider upstreamAdapterProvider;

  private final Provider helperProvider;

  private final Provider pendingQueueProvider;

  private final Provider apiClientProvider;

  public CpsProvider(
      Provider channelStoreProvider,
      Provider rpcFactoryProvider,
      Provider upstreamAdapterProvider,
      Provider helperProvider,
      Provider pendingQueueProvider,
      Provider apiClientProvider) {
    this.channelStoreProvider = channelStoreProvider;
    this.rpcFactoryProvider = rpcFactoryProvider;
    this.upstreamAdapterProvider = upstreamAdapterProvider;
    this.helperProvider = helperProvider;
    this.pendingQueueProvider = pendingQueueProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public final Object get() {
    // The providers are called in constructor-argument order, and each is called once per get.
    ChannelStore channelStore = (ChannelStore) channelStoreProvider.get();
    ChimeRpcFactory rpcFactory = (ChimeRpcFactory) rpcFactoryProvider.get();
    ChimeUpstreamAdapter upstreamAdapter = (ChimeUpstreamAdapter) upstreamAdapterProvider.get();
    Helper helper = (Helper) helperProvider.get();
    PendingQueue pendingQueue = (PendingQueue) pendingQueueProvider.get();
    ApiClient2 apiClient = (ApiClient2) apiClientProvider.get();
    return new ChimeServices(channelStore, rpcFactory, upstreamAdapter, helper, pendingQueue, apiClient);
  }
}
