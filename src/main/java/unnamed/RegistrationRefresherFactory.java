package unnamed;

public final class RegistrationRefresherFactory implements Provider2<RegistrationRefresher> {
  private final Provider2<RegistrationStore> storeProvider;

  public RegistrationRefresherFactory(Provider2<RegistrationStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public final RegistrationRefresher get() {
    RegistrationRefresher instance = new RegistrationRefresher();
    // Each call builds a new refresher, and its store is set after construction.
    DiagnosticLogger.setRefresherStore(instance,
        (RegistrationStore) storeProvider.get());
    return instance;
  }
}
