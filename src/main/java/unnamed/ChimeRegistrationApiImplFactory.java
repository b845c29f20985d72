package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each get builds a new ChimeRegistrationApiImpl.
 */
public final class ChimeRegistrationApiImplFactory implements Provider2<ChimeRegistrationApiImpl> {
  private final Provider2<ChimeRegistrationClient> clientProvider;
  private final Provider2<ScheduledExecutorService> threadProvider;
  private final Provider2<NotificationRegistrar2> registrationIdProvider;
  private final Provider2<RegistrationStore> storeProvider;
  private final Provider2<RegistrationRefresher> initializerProvider;

  public ChimeRegistrationApiImplFactory(Provider2<ChimeRegistrationClient> clientProvider,
      Provider2<ScheduledExecutorService> threadProvider,
      Provider2<NotificationRegistrar2> registrationIdProvider,
      Provider2<RegistrationStore> storeProvider,
      Provider2<RegistrationRefresher> initializerProvider) {
    this.clientProvider = clientProvider;
    this.threadProvider = threadProvider;
    this.registrationIdProvider = registrationIdProvider;
    this.storeProvider = storeProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public final ChimeRegistrationApiImpl get() {
    ChimeRegistrationApiImpl instance = new ChimeRegistrationApiImpl();
    clientProvider.get();
    threadProvider.get();
    // The instance is built with no arguments. Its registration ID provider and store are set
    // afterwards, so it is incomplete until get returns.
    DiagnosticLogger.setRegistrationIdProvider(instance,
        (NotificationRegistrar2) registrationIdProvider.get());
    DiagnosticLogger.setRegistrationStore(instance, (RegistrationStore) storeProvider.get());
    initializerProvider.get();
    return instance;
  }
}
