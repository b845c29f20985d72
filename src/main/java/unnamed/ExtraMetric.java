package unnamed;

/** Configuration of the Primes API gateway metric. This app sets no options for it. */
public final class ExtraMetric {}
