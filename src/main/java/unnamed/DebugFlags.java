package unnamed;

/**
 * Build-time debug switches; all are off in this build.
 */
public final class DebugFlags {
  public static final boolean isDebug = false;
  public static final boolean isDebugBuild = false;
  /** When set, dev devices drop configuration fetched from the server. */
  public static final boolean ignoreServerConfig = false;

  private DebugFlags() {}
}
