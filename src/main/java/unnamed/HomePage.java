/*
 * Holds the home screen under store/root: the home entity, its layout, the account switcher, a
 * ScrollSnapHelper carousel and a Sequencer. createViews looks these up in the constructor and
 * again at the end of destroy, so after destroy the fields refer to freshly found entities and a
 * new carousel. enable uses homeEntity and scrollCarousel directly and relies on createViews
 * having run. A hover root added through attach is destroyed when it is replaced or on destroy.
 */
package unnamed;

import android.support.annotation.Nullable;

public final class HomePage implements HasRoot {
  public final EntityRegistryApi context;
  public final Entity rootEntity;
  @Nullable
  public Entity homeEntity;
  public final Sequencer sequencer;
  @Nullable
  private Entity hoverRootEntity;
  @Nullable
  public Entity homeLayoutEntity;
  @Nullable
  public ScrollSnapHelper scrollCarousel;
  @Nullable
  public Entity accountSwitcherEntity;

  public HomePage(EntityRegistryApi context) {
    this.context = context;
    context.getDispatcher().a(context.createEvent("StartEventTransaction")); // Open transaction batch.

    // Root of the store scene.
    rootEntity = context.getEntity("store/root");

    context.getDispatcher().a(context.createEvent("StopEventTransaction"));

    sequencer = new Sequencer();

    // Find and stash the home entities.
    createViews();
  }

  /// Attach the given entity to the scene via the root.
  public void attach(HasRoot child) {
    // Attaching the same root again is a no-op; a different root destroys the previous one before
    // it is added.
    if (hoverRootEntity == child.getRoot()) {
      return;
    }

    clearHoverRoot();

    hoverRootEntity = child.getRoot();
    rootEntity.addChild(hoverRootEntity);
  }

  /**
   * The sequencer starts only after the root, the home entity and the carousel have had
   * interaction enabled.
   */
  public void enable() {
    rootEntity.sendNamedEvent("lull::EnableEvent");
    homeEntity.sendNamedEvent("lull::EnableInteractionEvent");
    scrollCarousel.enableInteraction();
    sequencer.start();
  }

  public void destroy() {
    // Destroy the carousel and the home views.
    if (scrollCarousel != null) {
      scrollCarousel.dispatcher.a(scrollCarousel.handles);
      scrollCarousel.firstRow.sendNamedEvent("lull::DestroyEntityEvent");
      scrollCarousel.secondRow.sendNamedEvent("lull::DestroyEntityEvent");
      scrollCarousel = null;
    }
    sequencer.reset();
    clearHoverRoot();
    // Both entities were assigned by createViews, which the constructor and every earlier destroy
    // call run.
    accountSwitcherEntity.sendNamedEvent("lull::DestroyEntityEvent");
    homeEntity.sendNamedEvent("lull::DestroyEntityEvent");

    // Recreate views that we destroyed.
    createViews();
  }

  @Override
  public Entity getRoot() {
    return rootEntity;
  }

  public void clearHoverRoot() {
    if (hoverRootEntity != null) {
      hoverRootEntity.sendNamedEvent("lull::DestroyEntityEvent");
      hoverRootEntity = null;
    }
  }

  /**
   * The scroll click targets are looked up under the root, not under homeEntity.
   */
  private void createViews() {
    homeEntity = rootEntity.findChild("store/home");
    // Grab the scrollable items.
    scrollCarousel = new ScrollSnapHelper(
        context,
        homeEntity,
        rootEntity.findChild("store/scroll_left_click_target"),
        rootEntity.findChild("store/scroll_right_click_target"),
        1);
    homeLayoutEntity = homeEntity.findChild("store/home_layout");
    accountSwitcherEntity = rootEntity.findChild("store/account_switcher_active_root");
  }
}
