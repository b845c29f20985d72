package unnamed;

public final class UpdateContext_Factory implements fud {
  public UpdateContext_Factory(fud clientInfoProvider,
      fud parserProvider,
      fud targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.parserProvider = parserProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object b_() {
    // New context per call. The parser provider must yield a NotificationRegistrar2, which is
    // injected as the registrar between client info and target.
    UpdateContext instance = new UpdateContext();
    InjectorModule.injectClientInfo(
        instance, (ChimeConfig) clientInfoProvider.b_());
    InjectorModule.injectRegistrar(
        instance, (NotificationRegistrar2) parserProvider.b_());
    InjectorModule.injectTarget(
        instance, (TargetInfo) targetProvider.b_());
    return instance;
  }

  private final fud clientInfoProvider;

  private final fud parserProvider;

  private final fud targetProvider;
}
