/*
 * Builds the starting payload for an upstream send by pairing the configured client id with an
 * optional "Bearer " authorization header. A null token gives no header, and an empty token gives
 * the bare "Bearer " prefix.
 */
package unnamed;

public final class AuthorizationPayloadFactory {
   private final ChimeConfig accountNameProvider;

   public AuthorizationPayloadFactory(ChimeConfig accountNameProvider) {
      this.accountNameProvider = accountNameProvider;
   }

   public final UpstreamPayload createPayload(String accessToken) {
      String authorization;
      if (accessToken == null) {
         authorization = null;
      } else {
         String prefix = "Bearer ";
         String token = String.valueOf(accessToken);
         if (token.length() != 0) {
            authorization = prefix.concat(token);
         } else {
            authorization = new String(prefix);
         }
      }

      return new UpstreamPayload(this.accountNameProvider.getClientId(), authorization);
   }
}
