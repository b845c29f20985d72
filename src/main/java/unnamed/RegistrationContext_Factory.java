package unnamed;

public final class RegistrationContext_Factory implements fud {
  public RegistrationContext_Factory(fud clientInfoProvider,
      fud targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object b_() {
    // Builds a new context per call and injects client info before target. Each provider runs
    // once.
    RegistrationContext instance = new RegistrationContext();
    InjectorModule.injectClientInfo(
        instance, (ChimeConfig) clientInfoProvider.b_());
    InjectorModule.injectTarget(
        instance, (TargetInfo) targetProvider.b_());
    return instance;
  }

  private final fud clientInfoProvider;

  private final fud targetProvider;
}
