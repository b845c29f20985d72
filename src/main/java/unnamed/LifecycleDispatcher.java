/*
 * Forwards lifecycle events to a target object through a handler registry built once from the
 * target's class. Each event goes first to the handlers registered for that exact event and then
 * to those registered for ON_ANY.
 */
package unnamed;

import java.util.List;

/*package*/
final class LifecycleDispatcher implements LifecycleObserver {
  private final ObserverRegistry2 registry;
  private final Object target;

  LifecycleDispatcher(Object target) {
    this.target = target;
    registry = ReflectiveFactory.INSTANCE.createRegistry(this.target.getClass());
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
    ObserverRegistry2 registry = this.registry;
    Object target = this.target;
    ObserverRegistry2.dispatch((List) registry.handlers.get(event), owner, event, target);
    ObserverRegistry2.dispatch(
        (List) registry.handlers.get(LifecycleEvent.ON_ANY), owner, event, target);
  }
}
