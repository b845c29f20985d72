/*
 * A Provider of ChimeScheduler that is given twelve providers but uses only three of them. Each
 * get asks contextProvider, registerProvider and refreshThreadsProvider again and passes their
 * values to the ChimeScheduler constructor in that order, so nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get builds a new ChimeScheduler from the context, the registration handler and the
 * latest-threads handler; the sync scheduler, thread store, upstream manager and the other six
 * request handler providers are kept but not asked.
 */
public final class ChimeReceiverFactory implements Provider {
  private final Provider contextProvider;
  private final Provider syncSchedulerProvider;
  private final Provider threadStoreProvider;
  private final Provider upstreamManagerProvider;
  /**
   * Its value is cast to ChimeRpcHolder and becomes the scheduler's third argument.
   */
  private final Provider refreshThreadsProvider;
  private final Provider refreshUpdatedProvider;
  private final Provider stateProvider;
  private final Provider targetProvider;
  private final Provider removeProvider;
  private final Provider ackProvider;
  /**
   * Its value is cast to ChimeSyncRegistration and becomes the scheduler's second argument.
   */
  private final Provider registerProvider;
  private final Provider notifyProvider;

  public ChimeReceiverFactory(
      Provider contextProvider,
      Provider syncSchedulerProvider,
      Provider threadStoreProvider,
      Provider upstreamManagerProvider,
      Provider refreshThreadsProvider,
      Provider refreshUpdatedProvider,
      Provider stateProvider,
      Provider targetProvider,
      Provider removeProvider,
      Provider ackProvider,
      Provider registerProvider,
      Provider notifyProvider) {
    this.contextProvider = contextProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.threadStoreProvider = threadStoreProvider;
    this.upstreamManagerProvider = upstreamManagerProvider;
    this.refreshThreadsProvider = refreshThreadsProvider;
    this.refreshUpdatedProvider = refreshUpdatedProvider;
    this.stateProvider = stateProvider;
    this.targetProvider = targetProvider;
    this.removeProvider = removeProvider;
    this.ackProvider = ackProvider;
    this.registerProvider = registerProvider;
    this.notifyProvider = notifyProvider;
  }

  @Override
  public final Object get() {
    // The casts require registerProvider to yield a ChimeSyncRegistration and
    // refreshThreadsProvider a ChimeRpcHolder; any other type makes get throw ClassCastException.
    return new ChimeScheduler((Context) contextProvider.get(),
        (ChimeSyncRegistration) registerProvider.get(), (ChimeRpcHolder) refreshThreadsProvider.get());
  }
}
