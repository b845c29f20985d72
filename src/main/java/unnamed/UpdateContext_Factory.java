/*
 * Provider that creates an UpdateContext on each get() and injects the client config, a
 * NotificationRegistrar2 and the target, in that order. ChimeRpcFactory.createUpdate reads all
 * three and takes the registration id from the registrar, so each provider must supply a usable
 * value.
 */
package unnamed;

import javax.inject.Provider;

public final class UpdateContext_Factory implements Provider {
  public UpdateContext_Factory(Provider clientInfoProvider,
      Provider parserProvider,
      Provider targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.parserProvider = parserProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object get() {
    UpdateContext instance = new UpdateContext();
    InjectorModule.injectChimeConfig(
        instance, (ChimeConfig) clientInfoProvider.get());
    InjectorModule.injectNotificationRegistrar(
        instance, (NotificationRegistrar2) parserProvider.get());
    InjectorModule.injectTargetInfo(
        instance, (TargetInfo) targetProvider.get());
    return instance;
  }

  private final Provider clientInfoProvider;

  private final Provider parserProvider;

  private final Provider targetProvider;
}
