/*
 * Marks the DetailView toolbar enabled and then refreshes it, so the refresh sees the new flag.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class ToolbarEnableListener extends MainThreadEventCallback {

  private final DetailView toolbar;

  public ToolbarEnableListener(DetailView toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    DetailView.setToolbarEnabled(toolbar, true);
    DetailView.refreshToolbar(toolbar);
  }
}
