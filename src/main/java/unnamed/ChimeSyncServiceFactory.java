/*
 * Builds a new ChimeEventHandler on each get() call, passing the DaydreamIntentFactory,
 * NotificationHelper and AccountClientFactory taken from the three providers in constructor order;
 * nothing is cached between calls.
 */
package unnamed;

import javax.inject.Provider;

 public
 final class ChimeSyncServiceFactory implements Provider {
  private final Provider configProvider;
  private final Provider helperProvider;
  private final Provider loggerFactoryProvider;

  public ChimeSyncServiceFactory(Provider configProvider, Provider helperProvider, Provider loggerFactoryProvider) {
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public final Object get() {
    return new ChimeEventHandler((DaydreamIntentFactory) this.configProvider.get(),
       (NotificationHelper) this.helperProvider.get(),(AccountClientFactory)this.loggerFactoryProvider.get());
  }
}
