/*
 * Runs PanelController.onRefresh for its panel on every event it receives, ignoring the event's
 * entity and data.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class RefreshListener3 extends MainThreadEventCallback {

  private final PanelController panel;

  public RefreshListener3(PanelController panel) {
    this.panel = panel;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    PanelController.onRefresh(this.panel);
  }
}
