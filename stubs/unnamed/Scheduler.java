package unnamed;

/**
 * Stand-in for the Play services Clearcut API a metric transmitter is built with (see
 * {@link Tracker}). Nothing is asked of it here.
 */
public final class Scheduler {}
