/*
 * Has no fields and its constructor does nothing, so instances differ only by identity.
 */
package unnamed;

/** The notification library's HTTP access; InjectorModule only passes it on. */
public final class HttpApi {
  public HttpApi() {}
}
