package unnamed;

/**
 * Builds a new ChimeServices from six providers on each create call. Each provider's result is
 * cast to its expected type, so a provider that returns the wrong type throws ClassCastException
 * here.
 */
public final class CpsProvider implements Provider2 {
  private final Provider2 channelStoreProvider;

  private final Provider2 rpcFactoryProvider;

  private final Provider2 upstreamAdapterProvider;

  private final Provider2 helperProvider;

  private final Provider2 pendingQueueProvider;

  private final Provider2 apiClientProvider;

  public CpsProvider(
      Provider2 channelStoreProvider,
      Provider2 rpcFactoryProvider,
      Provider2 upstreamAdapterProvider,
      Provider2 helperProvider,
      Provider2 pendingQueueProvider,
      Provider2 apiClientProvider) {
    this.channelStoreProvider = channelStoreProvider;
    this.rpcFactoryProvider = rpcFactoryProvider;
    this.upstreamAdapterProvider = upstreamAdapterProvider;
    this.helperProvider = helperProvider;
    this.pendingQueueProvider = pendingQueueProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public final Object create() {
    // The providers are called in constructor-argument order, and each is called once per create.
    ChannelStore channelStore = (ChannelStore) channelStoreProvider.create();
    ChimeRpcFactory rpcFactory = (ChimeRpcFactory) rpcFactoryProvider.create();
    ChimeUpstreamAdapter upstreamAdapter = (ChimeUpstreamAdapter) upstreamAdapterProvider.create();
    Helper helper = (Helper) helperProvider.create();
    PendingQueue pendingQueue = (PendingQueue) pendingQueueProvider.create();
    ApiClient2 apiClient = (ApiClient2) apiClientProvider.create();
    return new ChimeServices(channelStore, rpcFactory, upstreamAdapter, helper, pendingQueue, apiClient);
  }
}
