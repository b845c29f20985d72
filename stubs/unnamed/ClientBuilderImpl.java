package unnamed;

/**
 * Stand-in for the user data consent (UDC) API's client builder in Play services, which can't be
 * had here. No client is built from it (see ClientBuilder).
 */
final class ClientBuilderImpl extends ClientBuilder {}
