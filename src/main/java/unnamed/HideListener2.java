/*
 * On a hide event, calls the panel's hide handler if one is present, then marks the panel hiding
 * and reports the visibility change, so the handler runs before the flag changes.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class HideListener2 extends MainThreadEventCallback {

  private final PanelController panel;

  public HideListener2(PanelController panel) {
    this.panel = panel;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    if (PanelController.getHideHandler(panel) != null) {
      PanelController.getHideHandler(panel).hide();
    }
    PanelController.setHiding(this.panel, true);
    PanelController.onVisibilityChanged(this.panel);
  }
}
