package unnamed;

/** An event dispatched when the user wants to launch a specific app. */
public final class AppSelectedEvent {
  /**
   * Set once from the card that was clicked.
   */
  public final VrAppInfo app;

  public AppSelectedEvent(VrAppInfo app) {
    this.app = app;
  }
}
