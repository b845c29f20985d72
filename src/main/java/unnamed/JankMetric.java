package unnamed;

/** Configuration of the Primes jank metric. This app sets no options for it. */
public final class JankMetric {}
