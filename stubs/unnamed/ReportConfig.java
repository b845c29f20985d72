package unnamed;

/**
 * Stand-in for the theme settings that Play services' help and feedback screens take
 * (ThemeSettings): the theme flags and the accent color, which the app passes as the version.
 */
public final class ReportConfig {
  public int flags;
  public int version;
}
