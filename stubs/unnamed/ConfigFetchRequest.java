package unnamed;

/**
 * Stand-in for a fetch request of the Play services configuration API: it carries the request's
 * parameters.
 */
public final class ConfigFetchRequest {
  public final ConfigRequestParams params;

  public ConfigFetchRequest(ConfigRequestParams params) {
    this.params = params;
  }
}
