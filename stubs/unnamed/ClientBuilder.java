package unnamed;

/**
 * Stand-in for the builder of a Play services API client (Api.AbstractClientBuilder). No client
 * is built from it here: the stand-in ApiClient stands for every client.
 */
public abstract class ClientBuilder {}
