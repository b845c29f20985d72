package unnamed;

/**
 * Primes API call configurations that control various runtime behaviour.
 */
public final class PrimesOptions {
  /** Default basic options. */
  public static final OptionSet defaultOptions = new OptionSet();
  public final boolean enabled;
  public final boolean debugEnabled;
  public final OptionSet options;

  /**
   * Package-private, so instances can be constructed only from this package.
   */
  PrimesOptions(boolean enabled, boolean debugEnabled, OptionSet options) {
    this.enabled = enabled;
    this.debugEnabled = debugEnabled;
    this.options = options;
  }
  
  /**
   * Each call returns a fresh builder whose options field starts null.
   */
  public static PrimesOptionsBuilder newBuilder() {
    return new PrimesOptionsBuilder();
  }
}
