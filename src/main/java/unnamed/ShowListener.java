/*
 * On a show event, marks the panel showing and then calls its show callback, if any. It then
 * reports the visibility change and refreshes the panel's state, in that order.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class ShowListener extends MainThreadEventCallback {

  private final PanelController panel;

  public ShowListener(PanelController panel) {
    this.panel = panel;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    PanelController.setShowing(this.panel, true);
    if (PanelController.getShowCallback(panel) != null) {
      PanelController.getShowCallback(panel).onEntityEvent(_entity, _event);
    }
    PanelController.onVisibilityChanged(panel);
    PanelController.refreshState(panel);
  }
}
