/*
 * Six final public fields, set once in the constructor and read directly; nothing is checked for
 * null and no behavior is added.
 */
package unnamed;

/**
 * What ApplicationComponent.chimeSettings() hands out (CpsProvider); it only holds what it is
 * built with.
 */
public final class ChimeServices {
  public final ChannelStore channelStore;

  public final ChimeRpcFactory rpcFactory;

  public final ChimeUpstreamAdapter upstreamAdapter;

  public final Helper helper;

  public final PendingQueue pendingQueue;

  public final ApiClient2 apiClient;

  public ChimeServices(
      ChannelStore channelStore,
      ChimeRpcFactory rpcFactory,
      ChimeUpstreamAdapter upstreamAdapter,
      Helper helper,
      PendingQueue pendingQueue,
      ApiClient2 apiClient) {
    // The arguments are stored in parameter order, which any positional caller must match.
    this.channelStore = channelStore;
    this.rpcFactory = rpcFactory;
    this.upstreamAdapter = upstreamAdapter;
    this.helper = helper;
    this.pendingQueue = pendingQueue;
    this.apiClient = apiClient;
  }
}
