package unnamed;

/** Builder state for {@link PrimesOptions}. */
public final class PrimesOptionsBuilder {
  
  /**
   * Left null until assigned; no default is applied here.
   */
  public OptionSet options;

  PrimesOptionsBuilder() {}
}
