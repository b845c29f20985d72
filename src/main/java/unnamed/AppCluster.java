/*
 * Panel holding up to six app cards in a container entity. addCard registers a card with the
 * panel, reparents its root into the container, enables it and counts it. fillEmptyCards sends an
 * enable event to the empty-card child, found by name, once per missing card, so four cards lead
 * to two sends. updateRenderPass sets render pass 111 on the container for the primary panel and 2
 * otherwise.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class AppCluster extends PanelController {

  public int cardCount = 0;
  private final Entity cardContainer;
  private Entity title;

  public AppCluster(EntityRegistryApi uiContext) {
      super(uiContext, uiContext.getEntity("store/app_cluster_root"), (byte) 0);
      cardContainer = getRoot().findChild("store/app_cluster");
  }

  public final Entity cardContainer() {
      return cardContainer;
  }

  public final  AppCluster setTitle(String title) {
      if (this.title == null) {
          this.title = getRoot().findChild("store/collection_title_text");
      }
      this.title.setText(title);
      return this;
  }

  public final void addCard(ViewLifecycle card) {
    // A seventh add throws before any state changes; after fillEmptyCards the count is six, so no
    // further card can be added.
    if (cardCount == 6) {
        throw new IllegalArgumentException("Too many AppCards");
    }
    super.addChild(card);
    cardContainer.addChild(card.getRoot());
    card.getRoot().sendNamedEvent("lull::EnableEvent");
    cardCount++;
  }

  public final void fillEmptyCards() {
    while (cardCount < 6) {
        cardContainer.findChild("store/app_card_empty")
                .sendNamedEvent("lull::EnableEvent");
        cardCount++;
    }
  }

  @Override
  public final void updateRenderPass() {
      Event event =
              registry.createEvent("vr::launcher::SetRenderPassDescendantsEvent");

      if (isPrimaryPanel()) {
          event.set("render_pass",
                  111);
      } else {
          event.set("render_pass", 2);
      }

      cardContainer.dispatchEvent(event);
  }
}
