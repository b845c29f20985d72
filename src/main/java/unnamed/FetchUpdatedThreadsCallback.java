/*
 * Bundles a sync controller, a channel store and a media cache into one object whose public final
 * fields are set once by the constructor.
 */
package unnamed;

/**
 * The callback of updated-threads fetches (FetchUpdatedThreadsCallbackFactory); it only holds what
 * it is built with.
 */
public final class FetchUpdatedThreadsCallback {
  public final SyncController syncController;

  public final ChannelStore accountStore;

  public final MediaCache eventLogger;

  public FetchUpdatedThreadsCallback(
      SyncController syncController,
      ChannelStore accountStore,
      MediaCache eventLogger) {
    this.syncController = syncController;
    this.accountStore = accountStore;
    this.eventLogger = eventLogger;
  }
}
