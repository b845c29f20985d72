/*
 * An immutable flag that says whether the memory metric is enabled.
 */
package unnamed;

/** Configuration of the Primes memory metric. */
public final class MemoryMetric {
  public final boolean enabled;

  public MemoryMetric(boolean enabled) {
    this.enabled = enabled;
  }
}
