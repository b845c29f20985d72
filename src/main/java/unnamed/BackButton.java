/*
 * Finds the back button by walking store/root, then store/navigation_root, then store/back_button.
 * It changes the label by firing a SetBackButtonText event that carries the text on the button
 * entity, and setText returns this for chaining.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class BackButton {
  private final EntityRegistryApi context;
  private final Entity rootEntity;
  private final Entity navigationEntity;
  public final Entity backButtonEntity;

  public BackButton(EntityRegistryApi context) {
    this.context = context;

    rootEntity = context.getEntity("store/root");
    navigationEntity = rootEntity.findChild("store/navigation_root");
    backButtonEntity = navigationEntity.findChild("store/back_button");
  }

  public BackButton setText(String text) {
    Event event = context.createEvent("SetBackButtonText");
    event.set("text", text);
    backButtonEntity.fireEvent(event);
    return this;
  }
}
