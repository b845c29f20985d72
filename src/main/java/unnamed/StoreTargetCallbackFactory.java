package unnamed;

public final class StoreTargetCallbackFactory implements Provider2<StoreTargetCallback> {
  private final Provider2<RegistrationStateStore> storeProvider;
  private final Provider2<BindingRegistry> clientProvider;

  public StoreTargetCallbackFactory(Provider2<RegistrationStateStore> storeProvider,
      Provider2<BindingRegistry> clientProvider) {
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final StoreTargetCallback get() {
    // Each call builds a new callback from both providers.
    return new StoreTargetCallback((RegistrationStateStore) storeProvider.get(),
        (BindingRegistry) clientProvider.get());
  }
}
