package unnamed;

/**
 * Stand-in for the Play services configuration API entry points (the API description and its
 * fetch interface), which can't be had here. See ConfigPriority for what a fetch answers.
 */
public final class ConfigApis {
  private static final ApiOptions2 clientKey = new ApiOptions2();
  private static final ClientBuilder clientBuilder = new ClientBuilder() {};

  public static final Api api = new Api("Config.API", clientBuilder, clientKey);
  public static final ConfigPriority priority = new ConfigPriority();

  private ConfigApis() {}
}
