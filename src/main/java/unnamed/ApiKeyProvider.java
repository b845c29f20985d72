/*
 * Wraps one API key string, fixed at construction by the final field.
 */
package unnamed;

/**
 * Holds the API key that requests without an account send to Google APIs.
 */
public final class ApiKeyProvider {
  public final String apiKey;

  public ApiKeyProvider(String apiKey) {
    this.apiKey = apiKey;
  }
}
