/*
 * Builds a new StoreTargetCallback on each get() from the state store provider and the
 * ChimeRegistrationApiImpl provider. The ChimeRegistrationApiImpl is the source of the
 * registration id written on success.
 */
package unnamed;

import javax.inject.Provider;

public final class StoreTargetCallbackFactory implements Provider<StoreTargetCallback> {
  private final Provider<RegistrationStateStore> storeProvider;
  private final Provider<ChimeRegistrationApiImpl> clientProvider;

  public StoreTargetCallbackFactory(Provider<RegistrationStateStore> storeProvider,
      Provider<ChimeRegistrationApiImpl> clientProvider) {
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final StoreTargetCallback get() {
    return new StoreTargetCallback((RegistrationStateStore) storeProvider.get(),
        (ChimeRegistrationApiImpl) clientProvider.get());
  }
}
