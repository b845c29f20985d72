/*
 * Supplies a new MediaCache per get, passing the context, config, TargetInfo, ChannelInfo and
 * Tracker from its five providers, each asked once per call.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get builds a new MediaCache, the notification event logger; the arguments follow its
 * constructor order.
 */
public final class ThreadStateFactory implements Provider {
  private final Provider contextProvider;
  private final Provider configProvider;
  private final Provider targetProvider;
  private final Provider channelProvider;
  private final Provider trackerProvider;

  public ThreadStateFactory(
      Provider contextProvider,
      Provider configProvider,
      Provider targetProvider,
      Provider channelProvider,
      Provider trackerProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.targetProvider = targetProvider;
    this.channelProvider = channelProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // A provider returning the wrong type fails here with ClassCastException, before any
    // MediaCache is built.
    return new MediaCache(
        (Context) contextProvider.get(),
        (ChimeConfig) configProvider.get(),
        (TargetInfo) targetProvider.get(),
        (ChannelInfo) channelProvider.get(),
        (Tracker) trackerProvider.get());
  }
}
