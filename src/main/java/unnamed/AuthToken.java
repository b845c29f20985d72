/*
 * Immutable value: both fields are final and set only by the constructor, which checks neither, so
 * token may be null too.
 */
package unnamed;

/** An OAuth token and, when known, when it expires, in seconds since the epoch. */
public final class AuthToken {
  private final String token;

  private final Long expiresAt;

  public AuthToken(String token, Long expiresAt) {
    this.token = token;
    this.expiresAt = expiresAt;
  }

  public String getToken() {
    return token;
  }

  /** Null when the expiry is not known. */
  public Long getExpiresAt() {
    return expiresAt;
  }
}
