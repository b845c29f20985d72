package unnamed;

public final class NotificationContext_Factory implements fud {
  public NotificationContext_Factory(fud clientInfoProvider,
      fud targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object b_() {
    // A new context per call. Arguments are evaluated left to right, so the client info provider
    // runs first.
    return new NotificationContext(
        (ChimeConfig) clientInfoProvider.b_(),
        (TargetInfo) targetProvider.b_());
  }

  private final fud clientInfoProvider;

  private final fud targetProvider;
}
