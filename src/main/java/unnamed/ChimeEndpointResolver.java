package unnamed;

/**
 * This class abstracts the logic of determining which Chime backend endpoint to use based on the
 * build channel and user preferences.
 */
public final class ChimeEndpointResolver {
  private AccountProvider prefs;
  private ChannelState flags;

  public ChimeEndpointResolver(AccountProvider prefs, ChannelState flags) {
    this.prefs = prefs;
    this.flags = flags;
  }

  /**
   * Returns an enum constant name. A stored global pref wins; otherwise builds at or above DEV get
   * AUTOPUSH and the rest PRODUCTION.
   */
  public final String getEndpoint() {
    String endpoint =
        flags.isAtLeast(BuildFlag.DEV)
            ? ChimeEndpoint.AUTOPUSH.name()
            : ChimeEndpoint.PRODUCTION.name();
    return prefs.getString("CHIME_ENDPOINT_ENV_PREF_KEY", PrefScope.GLOBAL, endpoint);
  }
}
