package unnamed;

/**
 * Stand-in for the owners part of Play services' people API (Graph): loads the device's account
 * owners through a client.
 */
public interface PersonLoaderFactory {
  PendingResult loadOwners(ApiClient client, LoadOptions options);
}
