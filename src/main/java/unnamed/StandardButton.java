/*
 * Wraps a standard button built from store/standard_button_root. Text, click callbacks and click
 * logging go to the inner button or text entity, each setter returns this for chaining, and
 * activate fires an activate event on the root.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;

public final class StandardButton implements HasRoot {
  private final EntityRegistryApi context;
  private final Dispatcher dispatcher;
  public final Entity rootEntity;
  private final Entity buttonEntity;
  private final Entity textEntity;

  public StandardButton(EntityRegistryApi context) {
    this.context = context;

    dispatcher = context.getDispatcher();
    dispatcher.a(context.createEvent("StartEventTransaction")); // Open transaction batch.

    rootEntity = context.getEntity("store/standard_button_root");
    buttonEntity = rootEntity.findChild("store/standard_button");
    textEntity = buttonEntity.findChild("store/standard_button_text");

    dispatcher.a(context.createEvent("StopEventTransaction")); // Close transaction batch.
  }

  public StandardButton setText(String text) {
    textEntity.setText(text);
    return this;
  }

  /**
   * Each call adds another ClickEvent callback; none are removed.
   */
  public StandardButton setClickListener(EntityEventCallback callback) {
    buttonEntity.addEventCallback("ClickEvent", callback);
    return this;
  }

  /**
   * Builds a lull::SetupLoggingEvent for the inner button. Its id is elementId, action_event is
   * the hashed name of ClickEvent tagged as lull::HashValue, and content_id is left out when it is
   * null.
   */
  public StandardButton logClick(int elementId, @Nullable String contentId) {
    Event setupLoggingEvent = context.createEvent("lull::SetupLoggingEvent");
    setupLoggingEvent.set("entity", buttonEntity);
    setupLoggingEvent.set("id", Integer.valueOf(elementId));
    setupLoggingEvent.set("action_event", Long.valueOf(context.hashName("ClickEvent")), "lull::HashValue");
    if (contentId != null) {
      setupLoggingEvent.set("content_id", contentId);
    }
    dispatcher.a(setupLoggingEvent);
    return this;
  }

  /**
   * Activate all relevant entities.
   */
  public void activate() {
    rootEntity.fireEvent(context.createEvent("lull::ActivateAllReadyToRenderEvent"));
  }

  @Override
  public Entity getRoot() {
    return rootEntity;
  }
}
