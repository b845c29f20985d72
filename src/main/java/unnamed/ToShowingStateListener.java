/*
 * Moves the panel to SHOWING and refreshes it only from HIDDEN or SHOWN; if the panel is already
 * SHOWING or HIDING, the event is ignored.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class ToShowingStateListener extends MainThreadEventCallback {

  private final PanelController panel;

  public ToShowingStateListener(PanelController panel) {
    this.panel = panel;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    if (PanelController.getState(panel) == PageState.HIDDEN
        || PanelController.getState(panel) == PageState.SHOWN) {
      PanelController.setState(panel, PageState.SHOWING);
      PanelController.refreshState(panel);
    }
  }
}
