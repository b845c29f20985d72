package unnamed;

public final class NotificationParser_Factory implements fud {
  public NotificationParser_Factory(fud clientInfoProvider,
      fud targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object b_() {
    // Returns a new parser per call. Both providers are called, client info first.
    return new NotificationParser(
        (ChimeConfig) clientInfoProvider.b_(),
        (TargetInfo) targetProvider.b_());
  }

  private final fud clientInfoProvider;

  private final fud targetProvider;
}
