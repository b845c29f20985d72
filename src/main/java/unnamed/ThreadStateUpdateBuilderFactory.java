package unnamed;

public final class ThreadStateUpdateBuilderFactory implements fud {
  public ThreadStateUpdateBuilderFactory(fud clientInfoProvider,
      fud targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.targetProvider = targetProvider;
  }

  /**
   * Builds a new ThreadStateUpdateBuilder on every call, through the two-argument constructor.
   */
  @Override
  public final Object b_() {
    return new ThreadStateUpdateBuilder(
        (ChimeConfig) clientInfoProvider.b_(),
        (TargetInfo) targetProvider.b_());
  }

  private final fud clientInfoProvider;

  private final fud targetProvider;
}
