/*
 * A Runnable that passes a captured enabled flag to the owner's callback. The callback is read
 * when the task runs, so a null callback at that moment turns the run into a no-op.
 */
package unnamed;

final class ListenerNotifier implements Runnable {

  private final ScrollCallback owner;
  private final boolean enabled;

  ListenerNotifier(ScrollCallback owner, boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }

  @Override
  public final void run() {
    if (owner.callback != null) {
      owner.callback.onEnabledChanged(enabled);
    }
  }

}
