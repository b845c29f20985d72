package unnamed;

import android.content.Context;

/**
 * Creates a new DaydreamLauncher on each get(), so each one builds its own DaydreamApi. All four
 * dependencies are resolved at that moment.
 */
public final class DaydreamLauncherProvider implements Provider2 {
  private final Provider2 contextProvider;
  private final Provider2 settingsProvider;
  private final Provider2 eventBusProvider;
  private final Provider2 navigationProvider;

  public DaydreamLauncherProvider(
      Provider2 contextProvider, Provider2 settingsProvider,
      Provider2 eventBusProvider, Provider2 navigationProvider) {

    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public final Object get() {
    return new DaydreamLauncher(
        (Context) contextProvider.get(),
        (Settings) settingsProvider.get(),
        (EventQueue) eventBusProvider.get(),
        (FragmentManager2) navigationProvider.get());
  }
}
