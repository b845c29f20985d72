/*
 * Provider that creates a new MediaRegistry on each get, pulling its four dependencies from the
 * wrapped raw providers in constructor order.
 */
package unnamed;

import javax.inject.Provider;

/** Creates a {@link MediaRegistry}. */
public final class MediaRegistryFactory implements Provider {

  private final Provider networkProvider;
  private final Provider channelProvider;
  private final Provider repositoryProvider;
  private final Provider schedulerProvider;

  public MediaRegistryFactory(
      Provider networkProvider,
      Provider channelProvider,
      Provider repositoryProvider,
      Provider schedulerProvider) {
    this.networkProvider = networkProvider;
    this.channelProvider = channelProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    // The casts and the argument order, not the field names, decide what each provider must
    // supply. For example, networkProvider must yield a ThreadStore, and a mismatch throws
    // ClassCastException.
    return new MediaRegistry(
        (ThreadStore) networkProvider.get(),
        (ChannelStore) channelProvider.get(),
        (MediaRepository) repositoryProvider.get(),
        (SyncScheduler) schedulerProvider.get());
  }
}
