package unnamed;

/** A metric service: it can be started, and stopped with {@link #shutdown}. */
interface Startable extends Shutdownable {
  /** Starts following what the service measures; a service started otherwise has nothing to do. */
  default void startMonitoring() {}
}
