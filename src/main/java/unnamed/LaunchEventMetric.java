package unnamed;

/** Configuration of Primes launch events. This app sets no options for it. */
public final class LaunchEventMetric {}
