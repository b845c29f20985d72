/*
 * Seven final public fields, set once by the constructor in parameter order and read directly; the
 * class does no work and applies no null checks.
 */
package unnamed;

/** What ApplicationComponent.chimeSchedule() hands out; it only holds what it is built with. */
public final class ChimeSchedule {
  public final RegistrationStateStore stateStore;

  public final SyncController syncController;

  public final ChimeUpstreamAdapter upstreamAdapter;

  public final MediaCache eventLogger;

  public final RegistrationRefresher registrationRefresher;

  public final ChimeUpstreamManager upstreamManager;

  public final ApiClient2 notifier;

  public ChimeSchedule(
      RegistrationStateStore stateStore,
      SyncController syncController,
      ChimeUpstreamAdapter upstreamAdapter,
      MediaCache eventLogger,
      RegistrationRefresher registrationRefresher,
      ChimeUpstreamManager upstreamManager,
      ApiClient2 notifier) {
    // ChimeScheduleFactory calls this constructor with its arguments by position, so any change to
    // the parameter order must be matched there.
    this.stateStore = stateStore;
    this.syncController = syncController;
    this.upstreamAdapter = upstreamAdapter;
    this.eventLogger = eventLogger;
    this.registrationRefresher = registrationRefresher;
    this.upstreamManager = upstreamManager;
    this.notifier = notifier;
  }
}
