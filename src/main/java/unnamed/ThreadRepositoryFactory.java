/*
 * Supplies a new TargetInfo per get, injecting through InjectorModule a context, a client config
 * and a registrar asked fresh from the providers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** Each get builds a new TargetInfo and injects its context, config and registrar. */
public final class ThreadRepositoryFactory implements Provider {
  private final Provider contextProvider;
  private final Provider clientInfoProvider;
  private final Provider registrarProvider;

  public ThreadRepositoryFactory(
      Provider contextProvider,
      Provider clientInfoProvider,
      Provider registrarProvider) {
    this.contextProvider = contextProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.registrarProvider = registrarProvider;
  }

  @Override
  public final Object get() {
    TargetInfo instance = new TargetInfo();
    InjectorModule.injectContext(instance, (Context) contextProvider.get());
    InjectorModule.injectChimeConfig(instance, (ChimeConfig) clientInfoProvider.get());
    // The registrar must be in place before getTargetId or getTarget is called, since both go
    // through it; injecting it here, before return, keeps that order.
    InjectorModule.injectNotificationRegistrar(
        instance, (NotificationRegistrar2) registrarProvider.get());
    return instance;
  }
}
