/*
 * Pushes a new collection page for the stored FeaturedContent onto the panel's page navigator for
 * each event. The CollectionPageFactory is looked up by class in the panel's registry. A fresh
 * HomeBuilder from that factory's provider goes into each page, so pushes share no builder state.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class HomeEventListener implements EventListener {
  private final ScenePanel scene;
  private final FeaturedContent homeConfig;

  @Override
  public final void onEvent(
      Event event) {

    ScenePanel panel = scene;
    FeaturedContent content = homeConfig;

    PageNavigator eventQueue = panel.eventQueue;
    CollectionPageFactory pageFactory =
        (CollectionPageFactory) panel.fragmentManager.get(CollectionPageFactory.class);
    eventQueue.push(
        new CollectionPage(
            pageFactory,
            (HomeBuilder) pageFactory.pageProvider.get(),
            content),
            0);
  }

  public HomeEventListener(
      ScenePanel scene,
      FeaturedContent homeConfig) {
    this.scene = scene;
    this.homeConfig = homeConfig;
  }
}
