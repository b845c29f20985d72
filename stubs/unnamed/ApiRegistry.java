package unnamed;

/**
 * Stand-in for the Play services API the app's account client (client application ID 545) is
 * built with, the people API, which can't be had here: its client connects and lists the device's
 * accounts (see ApiClient and PeopleApi).
 */
public final class ApiRegistry {
  private static final ApiOptions2 clientKey = new ApiOptions2();
  private static final ClientBuilder clientBuilder = new ClientBuilder() {};

  public static final Api clientApi = new Api("Client.API", clientBuilder, clientKey);

  private ApiRegistry() {}
}
