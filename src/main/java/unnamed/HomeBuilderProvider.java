package unnamed;

import java.util.Random;

/**
 * Builds a new HomeBuilder on each get(). Every dependency except the scene factory is resolved at
 * that moment. The scene factory is handed over unresolved as entityFactory.
 */
public final class HomeBuilderProvider implements Provider2 {
  private final Provider2 sceneFactory;
  private final Provider2 controllerFactory;
  private final Provider2 layoutFactory;
  private final Provider2 rendererFactory;
  private final Provider2 itemFactory;
  private final Provider2 randomFactory;

  public HomeBuilderProvider(
      Provider2 sceneFactory, Provider2 controllerFactory,
      Provider2 layoutFactory, Provider2 rendererFactory, Provider2 itemFactory,
      Provider2 randomFactory) {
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
