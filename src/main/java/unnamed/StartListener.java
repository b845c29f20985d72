/*
 * Calls start on the wrapped PanelController each time the event arrives, ignoring the entity and
 * the event.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class StartListener extends MainThreadEventCallback {

  private final PanelController panel;

  public StartListener(PanelController panel) {
    this.panel = panel;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    this.panel.start();
  }
}
