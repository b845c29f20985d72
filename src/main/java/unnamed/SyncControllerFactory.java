/*
 * Provider that creates a new SyncController on each get from three wrapped raw providers, cast in
 * constructor order.
 */
package unnamed;

import javax.inject.Provider;

/** Creates a {@link SyncController}. */
public final class SyncControllerFactory implements Provider {

  private final Provider handlerProvider;
  private final Provider repositoryProvider;
  private final Provider registryProvider;

  public SyncControllerFactory(
      Provider handlerProvider,
      Provider repositoryProvider,
      Provider registryProvider) {
    this.handlerProvider = handlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object get() {
    // handlerProvider must supply a ChimeExecutor, and any provider that returns another type
    // throws ClassCastException here.
    return new SyncController(
        (ChimeExecutor) handlerProvider.get(),
        (MediaRepository) repositoryProvider.get(),
        (MediaRegistry) registryProvider.get());
  }
}
