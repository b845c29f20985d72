package unnamed;

/**
 * Each get builds a new RegistrationStore.
 */
public final class ChimeStoreFactory implements Provider2<RegistrationStore> {
  private final Provider2<BindingRegistry> clientProvider;
  private final Provider2<RegistrationStateStore> threadStoreProvider;
  private final Provider2<ChimeConfig> dispatcherProvider;
  private final Provider2<ChimeScheduler> schedulerProvider;
  private final Provider2<ChannelStore> registrationProvider;
  private final Provider2<ThreadDelegate> storeProvider;
  private final Provider2<ListenerRegistry> listenerProvider;

  public ChimeStoreFactory(Provider2<BindingRegistry> clientProvider,
      Provider2<RegistrationStateStore> threadStoreProvider,
      Provider2<ChimeConfig> dispatcherProvider,
      Provider2<ChimeScheduler> schedulerProvider,
      Provider2<ChannelStore> registrationProvider,
      Provider2<ThreadDelegate> storeProvider,
      Provider2<ListenerRegistry> listenerProvider) {
    this.clientProvider = clientProvider;
    this.threadStoreProvider = threadStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.registrationProvider = registrationProvider;
    this.storeProvider = storeProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final RegistrationStore get() {
    // The arguments follow the RegistrationStore constructor order. Match each provider by its
    // type parameter, since the field names do not follow the types they supply.
    return new RegistrationStore((BindingRegistry) clientProvider.get(),
        (RegistrationStateStore) threadStoreProvider.get(), (ChimeConfig) dispatcherProvider.get(),
        (ChimeScheduler) schedulerProvider.get(),
        (ChannelStore) registrationProvider.get(),
        (ThreadDelegate) storeProvider.get(),
        (ListenerRegistry) listenerProvider.get());
  }
}
