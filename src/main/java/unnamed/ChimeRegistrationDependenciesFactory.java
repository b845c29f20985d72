/*
 * Creates a ChimeRegistrationDependencies on each get() from the scheduler, account store and
 * registration state store providers.
 */
package unnamed;

import javax.inject.Provider;

public final class ChimeRegistrationDependenciesFactory
    implements Provider<ChimeRegistrationDependencies> {
  private final Provider<ChimeScheduler> targetProvider;
  private final Provider<ChannelStore> accountProvider;
  private final Provider<RegistrationStateStore> storeProvider;

  public ChimeRegistrationDependenciesFactory(Provider<ChimeScheduler> targetProvider,
      Provider<ChannelStore> accountProvider,
      Provider<RegistrationStateStore> storeProvider) {
    this.targetProvider = targetProvider;
    this.accountProvider = accountProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final ChimeRegistrationDependencies get() {
    // Each provider is asked once per call, in constructor order, and nothing is kept between
    // calls.
    return new ChimeRegistrationDependencies((ChimeScheduler) targetProvider.get(),
        (ChannelStore) accountProvider.get(), (RegistrationStateStore) storeProvider.get());
  }
}
