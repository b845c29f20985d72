package unnamed;

public final class RemoveTargetCallbackFactory implements Provider2<RemoveTargetCallback> {
  private final Provider2<RegistrationStateStore> storeProvider;

  public RemoveTargetCallbackFactory(Provider2<RegistrationStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public final RemoveTargetCallback get() {
    // Each call builds a new callback around the store the provider returns.
    return new RemoveTargetCallback((RegistrationStateStore) storeProvider.get());
  }
}
