/*
 * Builds a new GuideButtons on each get(). The context provider is handed over unresolved, while
 * the launcher is resolved at that moment and cast to DaydreamLauncher.
 */
package unnamed;

import javax.inject.Provider;

public final class ControllerProvider implements Provider {
  private final Provider contextProvider;
  private final Provider launcherProvider;

  public ControllerProvider(
      Provider contextProvider, Provider launcherProvider) {
    this.contextProvider = contextProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public final Object get() {
    return new GuideButtons(
        contextProvider,
        (DaydreamLauncher) launcherProvider.get());
  }
}
