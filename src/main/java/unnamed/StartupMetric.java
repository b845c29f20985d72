package unnamed;

/** Configuration of the Primes startup metric. This app sets no options for it. */
public final class StartupMetric {}
