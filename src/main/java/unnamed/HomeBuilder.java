/*
 * Fills a collection page's scene from a FeaturedContent. loadHome sets the title and subtitle,
 * turns each card item into a card view through the factory, and attaches each card's root entity
 * under the layout. The added-card count and the random seed persist on the instance, so a second
 * load continues the numbering and seed groups where the first stopped.
 */
package unnamed;

import java.util.List;
import java.util.Random;
import javax.inject.Provider;

public final class HomeBuilder {
  public final Provider entityFactory;
  public final GuideButtons controller;
  public final CollectionPresenterState renderer;
  public final BitmapScaler layoutBuilder;
  private final CardViewFactory itemFactory;
  private final Random random;
  private int addedCount = 0;
  private int randomSeed = 0;
  public FeaturedContent homeConfig;
  public CollectionController sceneGraph;
  private boolean started = false;

  public HomeBuilder(
      Provider entityFactory, GuideButtons controller, BitmapScaler layoutBuilder,
      CollectionPresenterState renderer, CardViewFactory itemFactory, Random random) {
    this.entityFactory = entityFactory;
    this.controller = controller;
    this.layoutBuilder = layoutBuilder;
    this.renderer = renderer;
    this.itemFactory = itemFactory;
    this.random = random;
  }

  /**
   * sceneGraph must be assigned before this call, because its layout is read without a check.
   */
  public final void loadHome(FeaturedContent content) {
    homeConfig = content;

    sceneGraph.layout.titleEntity.setText(content.title);
    sceneGraph.layout.subtitleEntity.setText(content.description);

    for (CardItem item : (List<CardItem>) content.items) {
      // Randomize the seed every 32 elements;
      if (addedCount % 32 == 0) {
        randomSeed = random.nextInt();
      }

      CardPresenter card =
          itemFactory.buildCardView(item, addedCount, randomSeed);

      if (card != null) {
        addedCount++;
        sceneGraph.layout.layoutEntity.addChild(card.getRootEntity());
      }
    }
  }
}
