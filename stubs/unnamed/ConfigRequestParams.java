package unnamed;

/**
 * Stand-in for the parameters of a Play services configuration fetch; the app sends the defaults.
 */
public final class ConfigRequestParams {
  public ConfigRequestParams() {}
}
