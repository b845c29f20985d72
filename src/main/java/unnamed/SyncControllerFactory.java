package unnamed;

/** Creates a {@link SyncController}. */
public final class SyncControllerFactory implements Provider2 {

  private final Provider2 handlerProvider;
  private final Provider2 repositoryProvider;
  private final Provider2 registryProvider;

  public SyncControllerFactory(
      Provider2 handlerProvider,
      Provider2 repositoryProvider,
      Provider2 registryProvider) {
    this.handlerProvider = handlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object get() {
    // Builds a new controller on every call. A provider that returns a type other than its cast
    // fails here with ClassCastException.
    return new SyncController(
        (ChimeExecutor) handlerProvider.get(),
        (MediaRepository) repositoryProvider.get(),
        (MediaRegistry) registryProvider.get());
  }
}
