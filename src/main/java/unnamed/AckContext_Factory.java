package unnamed;

public final class AckContext_Factory implements fud {
  public AckContext_Factory(fud clientInfoProvider,
      fud channelProvider,
      fud targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.channelProvider = channelProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object b_() {
    // New context per call, injected in the order client info, channel, target. Mismatched
    // provider types fail at the casts.
    AckContext instance = new AckContext();
    InjectorModule.injectClientInfo(
        instance, (ChimeConfig) clientInfoProvider.b_());
    InjectorModule.injectChannel(
        instance, (ChannelInfo) channelProvider.b_());
    InjectorModule.injectTarget(
        instance, (TargetInfo) targetProvider.b_());
    return instance;
  }

  private final fud clientInfoProvider;

  private final fud channelProvider;

  private final fud targetProvider;
}
