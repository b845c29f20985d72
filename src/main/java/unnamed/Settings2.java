/*
 * Holds two values, both final and set once by the constructor, for the media repository to read.
 */
package unnamed;

/** Notification settings the media repository is built with. */
public final class Settings2 {
  /** The app's notification handler, wrapped in an Optional. */
  public final Optional notificationHandler;

  public final MediaCache eventLogger;

  public Settings2(Optional notificationHandler, MediaCache eventLogger) {
    this.notificationHandler = notificationHandler;
    this.eventLogger = eventLogger;
  }
}
