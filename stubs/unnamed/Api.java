package unnamed;

/**
 * Stand-in for a Play services API description (Api): its name, the builder of its client and
 * the key of that client. Nothing is built from it here (see ApiClient).
 */
public final class Api {
  public final String name;
  public final ClientBuilder clientBuilder;
  public final ApiOptions2 clientKey;

  public Api(String name, ClientBuilder clientBuilder, ApiOptions2 clientKey) {
    this.name = name;
    this.clientBuilder = clientBuilder;
    this.clientKey = clientKey;
  }
}
