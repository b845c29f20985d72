/*
 * Wraps the store dialog entity tree. The constructor looks up the root, title and button row
 * once, inside an event transaction, and later calls act only on those entities. Each addButton
 * takes a new button from the provider, attaches it to the row and then enables it.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Store dialog rooted at store/dialog: a title above a row of standard buttons. All lookups happen
 * between the StartEventTransaction and StopEventTransaction events. Each builder from the
 * provider is a new dialog; show activates it once its title and buttons are set.
 */
public final class DialogBuilder implements HasRoot {
  private final EntityRegistryApi context;
  private final Provider buttonProvider;
  public final Entity rootEntity;
  private final Entity titleEntity;
  private final Entity buttonRowEntity;

  public DialogBuilder(EntityRegistryApi context, Provider buttonProvider) {
    this.context = context;
    this.buttonProvider = buttonProvider;
    context.getDispatcher().a(context.createEvent("StartEventTransaction")); // Open transaction batch.

    rootEntity = context.getEntity("store/dialog");
    // The title and the button row are found below the layout child, not directly below the root,
    // so a changed layout path breaks both.
    Entity layoutEntity = rootEntity.findChild("store/dialog_layout");
    titleEntity = layoutEntity.findChild("store/dialog_title");
    buttonRowEntity = layoutEntity.findChild("store/dialog_button_row");

    // Closing the batch here means that later setTitle and addButton calls run outside any
    // transaction.
    context.getDispatcher().a(context.createEvent("StopEventTransaction"));
  }

  public void setTitle(String title) {
    titleEntity.setText(title);
  }

  /**
   * Like StorePage, the button is enabled only after its root has been added to the button row.
   */
  public void addButton(String text, EntityEventCallback listener) {
    StandardButton button =
        ((StandardButton) buttonProvider.get()).setText(text).setClickListener(listener);
    buttonRowEntity.addChild(button.getRoot());
    button.rootEntity.sendNamedEvent("lull::EnableEvent");
  }

  public void show() {
    rootEntity.dispatchEvent(context.createEvent("lull::ActivateAllReadyToRenderEvent"));
  }

  @Override
  public Entity getRoot() {
    return rootEntity;
  }
}
