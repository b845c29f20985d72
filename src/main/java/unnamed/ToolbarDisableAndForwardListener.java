/*
 * Disables the DetailView's toolbar entity before forwarding the event to the wrapped callback, so
 * the callback runs with the toolbar already disabled.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class ToolbarDisableAndForwardListener extends MainThreadEventCallback {

  private final DetailView toolbar;
  private final EntityEventCallback callback;

  public ToolbarDisableAndForwardListener(DetailView toolbar,
      EntityEventCallback callback) {
    this.toolbar = toolbar;
    this.callback = callback;
  }

  @Override
  public void onMainEvent(Entity _entity, Event _event) {
    DetailView.getToolbarEntity(toolbar).sendNamedEvent("lull::DisableEvent");
    callback.onEntityEvent(_entity, _event);
  }
}
