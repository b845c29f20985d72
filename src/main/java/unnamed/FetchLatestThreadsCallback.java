package unnamed;

/**
 * The callback of latest-threads fetches (FetchLatestThreadsCallbackFactory); it only holds what
 * it is built with.
 */
public final class FetchLatestThreadsCallback {
  public final SyncController syncController;

  public final ChannelStore accountStore;

  public final Helper helper;

  public final ApiClient2 notifier;

  public final MediaCache eventLogger;

  public FetchLatestThreadsCallback(
      SyncController syncController,
      ChannelStore accountStore,
      Helper helper,
      ApiClient2 notifier,
      MediaCache eventLogger) {
    this.syncController = syncController;
    this.accountStore = accountStore;
    this.helper = helper;
    this.notifier = notifier;
    this.eventLogger = eventLogger;
  }
}
