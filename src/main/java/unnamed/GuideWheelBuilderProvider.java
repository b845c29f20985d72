package unnamed;

public final class GuideWheelBuilderProvider implements Provider2 {
  private final Provider2 layoutProvider;
  private final Provider2 focusControllerProvider;

  public GuideWheelBuilderProvider(
      Provider2 layoutProvider,
      Provider2 focusControllerProvider) {
    this.layoutProvider = layoutProvider;
    this.focusControllerProvider = focusControllerProvider;
  }

  @Override
  public final Object get() {
    // The provider itself is passed, not an instance, so each buildLayout call takes a fresh
    // layout from it.
    return new GuideWheelBuilder(
        layoutProvider,
        (MagicWindowBuilder) focusControllerProvider.get());
  }
}
