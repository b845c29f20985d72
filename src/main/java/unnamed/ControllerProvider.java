package unnamed;

/**
 * Builds new GuideButtons on each get(). The context provider is passed on unresolved, and the
 * launcher is resolved now.
 */
public final class ControllerProvider implements Provider2 {
  private final Provider2 contextProvider;
  private final Provider2 launcherProvider;

  public ControllerProvider(
      Provider2 contextProvider, Provider2 launcherProvider) {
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
