/*
 * Wraps a token that was already fetched as OAuth2 credentials. refreshAccessToken returns that
 * same token with the latest possible expiry, so it is never replaced.
 */
package unnamed;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.OAuth2Credentials;

import java.util.Date;

/** Provides a fixed token that never expires. */
final class StaticTokenProvider extends OAuth2Credentials {
  private final String token;

  StaticTokenProvider(String token) {
    super();
    this.token = token;
  }

  @Override
  public final AccessToken refreshAccessToken() {
    return new AccessToken(token, new Date(Long.MAX_VALUE));
  }
}
