/*
 * Builds a new HomeBuilder on each get(). The first provider is stored unresolved as the builder's
 * entity factory. The other five are resolved at once and cast to the constructor types, in the
 * constructor's argument order. The Random also comes from a provider, so the seeds come from
 * whatever generator is injected.
 */
package unnamed;

import java.util.Random;
import javax.inject.Provider;

public final class HomeBuilderProvider implements Provider {
  private final Provider sceneFactory;
  private final Provider controllerFactory;
  private final Provider layoutFactory;
  private final Provider rendererFactory;
  private final Provider itemFactory;
  private final Provider randomFactory;

  public HomeBuilderProvider(
      Provider sceneFactory, Provider controllerFactory,
      Provider layoutFactory, Provider rendererFactory, Provider itemFactory,
      Provider randomFactory) {
    this.sceneFactory = sceneFactory;
    this.controllerFactory = controllerFactory;
    this.layoutFactory = layoutFactory;
    this.rendererFactory = rendererFactory;
    this.itemFactory = itemFactory;
    this.randomFactory = randomFactory;
  }

  @Override
  public final Object get() {
    return new HomeBuilder(
        sceneFactory,
        (GuideButtons) controllerFactory.get(),
        (BitmapScaler) layoutFactory.get(),
        (CollectionPresenterState) rendererFactory.get(),
        (CardViewFactory) itemFactory.get(),
        (Random) randomFactory.get());
  }
}
