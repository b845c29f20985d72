/*
 * Adapts an EventListener callback to the static ListenerOwner.handleEvent, passing the owner
 * captured at construction along with each event.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ForwardingListener implements EventListener {

  private final ListenerOwner owner;
  ForwardingListener(ListenerOwner listenerOwner) {
    this.owner = listenerOwner;
  }

  @Override
  public final void onEvent(Event event) {
    ListenerOwner.handleEvent(this.owner, event);
  }
}
