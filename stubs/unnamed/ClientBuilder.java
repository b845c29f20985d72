package unnamed;

/**
 * Stand-in for the builder of a Play services API client (Api.AbstractClientBuilder). No client
 * is built here: the stand-in ApiClient connects only to the APIs served in this process.
 */
public abstract class ClientBuilder {}
