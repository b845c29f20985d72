/*
 * Passes each event and its entity to PanelController.forwardEvent for the wrapped panel,
 * unchanged.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class PanelForwardListener extends MainThreadEventCallback {

  private final PanelController panel;

  public PanelForwardListener(PanelController panel) {
    this.panel = panel;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    PanelController.forwardEvent(panel, _entity, _event);
  }
}
