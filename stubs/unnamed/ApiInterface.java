package unnamed;

/**
 * Stand-in for the user data consent (UDC) API of Play services: reads the consent settings of
 * the client's account.
 */
public interface ApiInterface {
  PendingResult execute(ApiClient client, ScopeRequest request);
}
