/*
 * Provider that creates an empty RegistrationContext on each get(), then sets the client config
 * and the target through InjectorModule. The instance is returned only after both fields are
 * assigned, so callers receive it fully set.
 */
package unnamed;

import javax.inject.Provider;

public final class RegistrationContext_Factory implements Provider {
  public RegistrationContext_Factory(Provider clientInfoProvider,
      Provider targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object get() {
    RegistrationContext instance = new RegistrationContext();
    InjectorModule.injectChimeConfig(
        instance, (ChimeConfig) clientInfoProvider.get());
    InjectorModule.injectTargetInfo(
        instance, (TargetInfo) targetProvider.get());
    return instance;
  }

  private final Provider clientInfoProvider;

  private final Provider targetProvider;
}
