package unnamed;

public final class EmptyParser_Factory implements fud {
  public EmptyParser_Factory(fud providerA, fud providerB, fud providerC) {
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
  }

  @Override
  public final Object b_() {
    // Returns a new instance on each call. The three providers are still invoked, in the order A,
    // B, C.
    EmptyParser instance = new EmptyParser();
    providerA.b_();
    providerB.b_();
    providerC.b_();
    return instance;
  }

  private final fud providerA;

  private final fud providerB;

  private final fud providerC;
}
