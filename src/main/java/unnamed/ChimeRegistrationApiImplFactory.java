/*
 * Builds a ChimeRegistrationApiImpl by setting its public fields after construction, not through a
 * constructor. Every get() makes a new instance and fetches fresh values from the providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class ChimeRegistrationApiImplFactory implements Provider<ChimeRegistrationApiImpl> {
  private final Provider<Context> clientProvider;
  private final Provider<ScheduledExecutorService> threadProvider;
  private final Provider<NotificationRegistrar2> registrationIdProvider;
  private final Provider<RegistrationStore> storeProvider;
  private final Provider<RegistrationRefresher> initializerProvider;

  public ChimeRegistrationApiImplFactory(Provider<Context> clientProvider,
      Provider<ScheduledExecutorService> threadProvider,
      Provider<NotificationRegistrar2> registrationIdProvider,
      Provider<RegistrationStore> storeProvider,
      Provider<RegistrationRefresher> initializerProvider) {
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
    // getRegistrationId reads this field, so it must be set before the instance is returned.
    instance.registrationIdProvider = (NotificationRegistrar2) registrationIdProvider.get();
    // getRegistrationInfo and RegistrationRefresher both register accounts through the store set
    // here.
    instance.registrationStore = (RegistrationStore) storeProvider.get();
    initializerProvider.get();
    return instance;
  }
}
