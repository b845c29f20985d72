/*
 * Builds a new NotificationActionBuilder on each get() call from the Context,
 * DaydreamIntentFactory and NotificationHelper supplied by the three providers, in that argument
 * order; a provider wired to the wrong type fails its cast when get() runs.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ChimeTransportFactory implements Provider {
  private final Provider contextProvider;
  private final Provider configProvider;
  private final Provider helperProvider;

  public
  ChimeTransportFactory(
      Provider contextProvider, Provider configProvider, Provider helperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final Object get() {
      return new NotificationActionBuilder(
              (Context)this.contextProvider.get(),
              (DaydreamIntentFactory)this.configProvider.get(),
              (NotificationHelper)this.helperProvider.get()
      );
    }
}
