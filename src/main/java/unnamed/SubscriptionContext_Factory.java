/*
 * Provider that creates a SubscriptionContext on each get() and sets the client config, then the
 * target. Unlike the sibling factories, which use InjectorModule, it assigns both through
 * SubscriptionInjector.
 */
package unnamed;

import javax.inject.Provider;

public final class SubscriptionContext_Factory implements Provider {
  public SubscriptionContext_Factory(Provider clientInfoProvider,
      Provider targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object get() {
    SubscriptionContext instance = new SubscriptionContext();
    SubscriptionInjector.injectChimeConfig(
        instance, (ChimeConfig) clientInfoProvider.get());
    SubscriptionInjector.injectTargetInfo(
        instance, (TargetInfo) targetProvider.get());
    return instance;
  }

  private final Provider clientInfoProvider;

  private final Provider targetProvider;
}
