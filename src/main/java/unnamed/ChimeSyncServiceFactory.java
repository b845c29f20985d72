package unnamed;

 public
 final class ChimeSyncServiceFactory implements Provider2 {
  private final Provider2 configProvider;
  private final Provider2 helperProvider;
  private final Provider2 loggerFactoryProvider;

  public ChimeSyncServiceFactory(Provider2 configProvider, Provider2 helperProvider, Provider2 loggerFactoryProvider) {
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  /**
   * Builds a new ChimeEventHandler per call; the three providers must yield the intent factory,
   * helper and client factory in that order.
   */
  @Override
  public final Object get() {
    return new ChimeEventHandler((DaydreamIntentFactory) this.configProvider.get(),
       (NotificationHelper) this.helperProvider.get(),(AccountClientFactory)this.loggerFactoryProvider.get());
  }
}
