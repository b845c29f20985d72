package unnamed;

/** Notification settings the media repository is built with. */
public final class Settings2 {
  public Settings2() {}
}
