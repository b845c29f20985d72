package unnamed;

/**
 * Stand-in for the Play services API the app's account client (client application ID 545) is
 * built with, which can't be had here. Its client never connects (see ApiClient).
 */
public final class ApiRegistry {
  private static final ApiOptions2 clientKey = new ApiOptions2();
  private static final ClientBuilder clientBuilder = new ClientBuilder() {};

  public static final Api clientApi = new Api("Client.API", clientBuilder, clientKey);

  private ApiRegistry() {}
}
