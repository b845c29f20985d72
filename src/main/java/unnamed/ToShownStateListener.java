/*
 * Moves the panel to SHOWN and refreshes it from HIDDEN, SHOWING or HIDING. In any other state,
 * including SHOWN, nothing happens, so a repeated event causes no extra refresh.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class ToShownStateListener extends MainThreadEventCallback {

  private final PanelController panel;

  public ToShownStateListener(PanelController panel) {
    this.panel = panel;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    if (PanelController.getState(panel) == PageState.HIDDEN
        || PanelController.getState(panel) == PageState.SHOWING
        || PanelController.getState(panel) == PageState.HIDING) {
      PanelController.setState(panel, PageState.SHOWN);
      PanelController.refreshState(panel);
    }
  }
}
