package unnamed;

public final class ChimeRegistrationDependenciesFactory
    implements Provider2<ChimeRegistrationDependencies> {
  private final Provider2<ChimeScheduler> targetProvider;
  private final Provider2<ChannelStore> accountProvider;
  private final Provider2<RegistrationStateStore> storeProvider;

  public ChimeRegistrationDependenciesFactory(Provider2<ChimeScheduler> targetProvider,
      Provider2<ChannelStore> accountProvider,
      Provider2<RegistrationStateStore> storeProvider) {
    this.targetProvider = targetProvider;
    this.accountProvider = accountProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final ChimeRegistrationDependencies get() {
    // Each call asks all three providers again and builds a new instance.
    return new ChimeRegistrationDependencies((ChimeScheduler) targetProvider.get(),
        (ChannelStore) accountProvider.get(), (RegistrationStateStore) storeProvider.get());
  }
}
