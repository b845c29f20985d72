/*
 * Immutable bundle of a ChannelStore, an ApiClient2 and a MediaCache; all three fields are public
 * and final and are set once, in the constructor.
 */
package unnamed;

/**
 * The callback of batched thread state updates (BatchUpdateThreadStateCallbackFactory); it only
 * holds what it is built with.
 */
public final class BatchUpdateThreadStateCallback {
  public final ChannelStore accountStore;

  public final ApiClient2 notifier;

  public final MediaCache eventLogger;

  public BatchUpdateThreadStateCallback(
      ChannelStore accountStore,
      ApiClient2 notifier,
      MediaCache eventLogger) {
    this.accountStore = accountStore;
    this.notifier = notifier;
    this.eventLogger = eventLogger;
  }
}
