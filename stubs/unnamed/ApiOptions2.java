package unnamed;

/**
 * Stand-in for the key of a Play services API client (Api.ClientKey): a plain object that only
 * tells one API's client from another's.
 */
public final class ApiOptions2 {
  public ApiOptions2() {}
}
