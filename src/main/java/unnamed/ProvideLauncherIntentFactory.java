/*
 * Builds the launcher intent from a Context and a DaydreamLauncher2 fetched on each get. There is
 * no null check, so the null that launcherIntent returns when its launcher class is missing
 * reaches the caller.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ProvideLauncherIntentFactory implements Provider {
  private final Provider contextProvider;
  private final Provider configProvider;

  public ProvideLauncherIntentFactory(Provider contextProvider, Provider configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return AppModule.launcherIntent((Context) contextProvider.get(), (DaydreamLauncher2) configProvider.get());
  }
}
