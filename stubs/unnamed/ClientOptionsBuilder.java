package unnamed;

/**
 * Stand-in for the builder of the Play services people API client options. The id starts unset
 * (-1), and callers must set a valid one.
 */
public final class ClientOptionsBuilder {
  public int clientApplicationId = -1;
}
