package unnamed;

/**
 * Holds the request factory.
 * The fields are injected after construction (InjectorModule).
 */
public final class ChimeRpcHolder {
  public ChimeRpcFactory rpcFactory;

  public ChimeRpcHolder() {}
}
