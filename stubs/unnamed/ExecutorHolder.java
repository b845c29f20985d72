package unnamed;

/** Stand-in for the clock a Play services Clearcut logger stamps events with (see {@link Tracker}). */
public final class ExecutorHolder {
  public static final ExecutorHolder DEFAULT = new ExecutorHolder();

  private ExecutorHolder() {}
}
