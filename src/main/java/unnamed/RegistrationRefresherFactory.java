/*
 * Creates a RegistrationRefresher on each get() and sets its public registrationStore field, which
 * refreshRegistrations reads, before returning it.
 */
package unnamed;

import javax.inject.Provider;

public final class RegistrationRefresherFactory implements Provider<RegistrationRefresher> {
  private final Provider<RegistrationStore> storeProvider;

  public RegistrationRefresherFactory(Provider<RegistrationStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public final RegistrationRefresher get() {
    RegistrationRefresher instance = new RegistrationRefresher();
    instance.registrationStore = (RegistrationStore) storeProvider.get();
    return instance;
  }
}
