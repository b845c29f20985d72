package unnamed;

final class ForwardingListener implements EventCallback {

  private final ListenerOwner owner;
  ForwardingListener(ListenerOwner listenerOwner) {
    this.owner = listenerOwner;
  }

  @Override
  public final void onEvent(Event event) {
    ListenerOwner.handleEvent(this.owner, event);
  }
}
