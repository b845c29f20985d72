package unnamed;

/**
 * Stand-in for the options of the Play services people API client: the id of the application
 * that uses it.
 */
public final class ClientOptions {
  public final int clientApplicationId;

  public ClientOptions(ClientOptionsBuilder builder) {
    this.clientApplicationId = builder.clientApplicationId;
  }
}
