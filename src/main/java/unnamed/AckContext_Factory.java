/*
 * Provider that builds a new AckContext on each get() and assigns client config, channel and
 * target through InjectorModule, in that order. The constructor takes raw providers, so passing
 * them in the wrong order still compiles and shows up only at run time, when one of the casts
 * below throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

public final class AckContext_Factory implements Provider {
  public AckContext_Factory(Provider clientInfoProvider,
      Provider channelProvider,
      Provider targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.channelProvider = channelProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object get() {
    AckContext instance = new AckContext();
    InjectorModule.injectChimeConfig(
        instance, (ChimeConfig) clientInfoProvider.get());
    InjectorModule.injectChannelInfo(
        instance, (ChannelInfo) channelProvider.get());
    InjectorModule.injectTargetInfo(
        instance, (TargetInfo) targetProvider.get());
    return instance;
  }

  private final Provider clientInfoProvider;

  private final Provider channelProvider;

  private final Provider targetProvider;
}
