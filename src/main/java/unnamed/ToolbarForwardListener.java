/*
 * Passes each event and its entity to DetailView.forwardEvent for the wrapped view, unchanged.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class ToolbarForwardListener extends MainThreadEventCallback {

  private final DetailView toolbar;

  public ToolbarForwardListener(DetailView toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    DetailView.forwardEvent(toolbar, _entity, _event);
  }
}
