/*
 * Supplies a new DaydreamLauncher on every get(), resolving all four providers at that moment and
 * casting each result to the constructor's parameter type. A provider that returns the wrong type
 * fails there with a ClassCastException. The launcher creates its DaydreamApi in its constructor,
 * so each get() also creates a new one.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class DaydreamLauncherProvider implements Provider {
  private final Provider contextProvider;
  private final Provider settingsProvider;
  private final Provider eventBusProvider;
  private final Provider navigationProvider;

  public DaydreamLauncherProvider(
      Provider contextProvider, Provider settingsProvider,
      Provider eventBusProvider, Provider navigationProvider) {

    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public final Object get() {
    return new DaydreamLauncher(
        (Context) contextProvider.get(),
        (GConfigManager) settingsProvider.get(),
        (PageNavigator) eventBusProvider.get(),
        (PageRegistry) navigationProvider.get());
  }
}
