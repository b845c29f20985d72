/*
 * Builds a new RemoveTargetCallback on each get(), bound to the RegistrationStateStore the
 * provider returns at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class RemoveTargetCallbackFactory implements Provider<RemoveTargetCallback> {
  private final Provider<RegistrationStateStore> storeProvider;

  public RemoveTargetCallbackFactory(Provider<RegistrationStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public final RemoveTargetCallback get() {
    return new RemoveTargetCallback((RegistrationStateStore) storeProvider.get());
  }
}
