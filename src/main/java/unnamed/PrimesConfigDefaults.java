package unnamed;

/** Default values for {@link PrimesConfig}. */
public final class PrimesConfigDefaults {
  /** Number of threads in the pool Primes makes when no executor is given. */
  public int settings = 2;
}
