package unnamed;

/** Configuration of the Primes CPU metric. This app sets no options for it. */
public final class CpuMetric {}
