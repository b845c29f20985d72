/*
 * Builds a new RegistrationStore on every get(), passing the seven provided dependencies
 * positionally into its constructor. Some field names do not match the types they supply, so go by
 * the declared types when rewiring.
 */
package unnamed;

import javax.inject.Provider;

public final class ChimeStoreFactory implements Provider<RegistrationStore> {
  private final Provider<BindingRegistry> clientProvider;
  private final Provider<RegistrationStateStore> threadStoreProvider;
  /**
   * Supplies the ChimeConfig, despite its name; it is the third constructor argument.
   */
  private final Provider<ChimeConfig> dispatcherProvider;
  private final Provider<ChimeScheduler> schedulerProvider;
  private final Provider<ChannelStore> registrationProvider;
  /**
   * Supplies the ThreadDelegate, despite its name; it is the sixth constructor argument.
   */
  private final Provider<ThreadDelegate> storeProvider;
  private final Provider<RegistrationParser> listenerProvider;

  public ChimeStoreFactory(Provider<BindingRegistry> clientProvider,
      Provider<RegistrationStateStore> threadStoreProvider,
      Provider<ChimeConfig> dispatcherProvider,
      Provider<ChimeScheduler> schedulerProvider,
      Provider<ChannelStore> registrationProvider,
      Provider<ThreadDelegate> storeProvider,
      Provider<RegistrationParser> listenerProvider) {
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
    // Each provider is asked once per call, in this order; the factory caches no store, so any
    // sharing comes from the providers.
    return new RegistrationStore((BindingRegistry) clientProvider.get(),
        (RegistrationStateStore) threadStoreProvider.get(), (ChimeConfig) dispatcherProvider.get(),
        (ChimeScheduler) schedulerProvider.get(),
        (ChannelStore) registrationProvider.get(),
        (ThreadDelegate) storeProvider.get(),
        (RegistrationParser) listenerProvider.get());
  }
}
