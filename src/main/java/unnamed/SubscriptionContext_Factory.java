package unnamed;

public final class SubscriptionContext_Factory implements fud {
  public SubscriptionContext_Factory(fud clientInfoProvider,
      fud targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object b_() {
    // New context per call. Injection goes through SubscriptionInjector rather than
    // InjectorModule, client info first.
    SubscriptionContext instance = new SubscriptionContext();
    SubscriptionInjector.injectClientInfo(
        instance, (ChimeConfig) clientInfoProvider.b_());
    SubscriptionInjector.injectTarget(
        instance, (TargetInfo) targetProvider.b_());
    return instance;
  }

  private final fud clientInfoProvider;

  private final fud targetProvider;
}
