package unnamed;

/** Configuration of the Primes session metric. This app sets no options for it. */
public final class SessionMetric {}
