package unnamed;

/** Creates a {@link MediaRegistry}. */
public final class MediaRegistryFactory implements Provider2 {

  private final Provider2 networkProvider;
  private final Provider2 channelProvider;
  private final Provider2 repositoryProvider;
  private final Provider2 schedulerProvider;

  public MediaRegistryFactory(
      Provider2 networkProvider,
      Provider2 channelProvider,
      Provider2 repositoryProvider,
      Provider2 schedulerProvider) {
    this.networkProvider = networkProvider;
    this.channelProvider = channelProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    // Builds a new registry on every call and queries each provider again. The casts, not the
    // field names, set what each provider must return.
    return new MediaRegistry(
        (ThreadStore) networkProvider.get(),
        (ChannelStore) channelProvider.get(),
        (MediaRepository) repositoryProvider.get(),
        (SyncScheduler) schedulerProvider.get());
  }
}
