package unnamed;

/**
 * Holds the request factory.
 * The fields are injected after construction (InjectorModule).
 */
public final class ChimeRpcOnlyHolder {
  public ChimeRpcFactory rpcFactory;

  public ChimeRpcOnlyHolder() {}
}
