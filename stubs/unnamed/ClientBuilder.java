package unnamed;

/**
 * Stand-in for the builder of a Play services API client (Api.AbstractClientBuilder). No client
 * is built here, since the stand-in ApiClient never connects.
 */
public abstract class ClientBuilder {}
