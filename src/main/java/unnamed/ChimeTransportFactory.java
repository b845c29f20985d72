package unnamed;

import android.content.Context;

public final class ChimeTransportFactory implements Provider2 {
  private final Provider2 contextProvider;
  private final Provider2 configProvider;
  private final Provider2 helperProvider;

  public
  ChimeTransportFactory(
      Provider2 contextProvider, Provider2 configProvider, Provider2 helperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new NotificationActionBuilder per call from the context, intent factory and helper
   * providers; each cast must match what its provider yields.
   */
  @Override
  public final Object get() {
      return new NotificationActionBuilder(
              (Context)this.contextProvider.get(),
              (DaydreamIntentFactory)this.configProvider.get(),
              (NotificationHelper)this.helperProvider.get()
      );
    }
}
