/*
 * A Provider that gathers seven collaborators from their providers on every get and hands them to
 * a new ChimeSchedule. Nothing is cached here, so each call yields a separate schedule object.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new ChimeSchedule; the arguments follow its constructor order. */
public final class ChimeScheduleFactory implements Provider {
  private final Provider stateStoreProvider;
  private final Provider syncControllerProvider;
  private final Provider upstreamAdapterProvider;
  /**
   * This provider must yield a MediaCache, which becomes the schedule's eventLogger field.
   */
  private final Provider eventLoggerProvider;
  private final Provider refresherProvider;
  private final Provider upstreamManagerProvider;
  private final Provider notifierProvider;

  public ChimeScheduleFactory(
      Provider stateStoreProvider,
      Provider syncControllerProvider,
      Provider upstreamAdapterProvider,
      Provider eventLoggerProvider,
      Provider refresherProvider,
      Provider upstreamManagerProvider,
      Provider notifierProvider) {
    this.stateStoreProvider = stateStoreProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.upstreamAdapterProvider = upstreamAdapterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.refresherProvider = refresherProvider;
    this.upstreamManagerProvider = upstreamManagerProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public final Object get() {
    // The providers are asked in field order, stateStore first, so any side effects of their get
    // calls happen in that order; a value of the wrong type throws ClassCastException at its cast.
    return new ChimeSchedule(
        (RegistrationStateStore) stateStoreProvider.get(),
        (SyncController) syncControllerProvider.get(),
        (ChimeUpstreamAdapter) upstreamAdapterProvider.get(),
        (MediaCache) eventLoggerProvider.get(),
        (RegistrationRefresher) refresherProvider.get(),
        (ChimeUpstreamManager) upstreamManagerProvider.get(),
        (ApiClient2) notifierProvider.get());
  }
}
