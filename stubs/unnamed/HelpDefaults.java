package unnamed;

/**
 * Stand-in for the defaults that Play services' help launcher puts on every help request before
 * it is sent. The help screen that would read them can't be had here, so they carry nothing.
 */
public final class HelpDefaults {
  public static final HelpDefaults CONFIG = new HelpDefaults();

  private HelpDefaults() {}
}
