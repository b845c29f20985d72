/*
 * Creates a GuideWheelBuilder on each get call. The layout provider is handed over unresolved, so
 * the builder calls it on every buildLayout, while the focus controller is resolved once here.
 */
package unnamed;

import javax.inject.Provider;

public final class GuideWheelBuilderProvider implements Provider {
  private final Provider layoutProvider;
  private final Provider focusControllerProvider;

  public GuideWheelBuilderProvider(
      Provider layoutProvider,
      Provider focusControllerProvider) {
    this.layoutProvider = layoutProvider;
    this.focusControllerProvider = focusControllerProvider;
  }

  @Override
  public final Object get() {
    return new GuideWheelBuilder(
        layoutProvider,
        (MagicWindowBuilder) focusControllerProvider.get());
  }
}
