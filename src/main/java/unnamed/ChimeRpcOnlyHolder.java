/*
 * Has the same shape as ChimeRpcHolder: ChimeMapHolder plus one public field, null until assigned.
 */
package unnamed;

/**
 * Holds the request factory.
 * The fields are injected after construction (InjectorModule).
 */
public final class ChimeRpcOnlyHolder extends ChimeMapHolder {
  public ChimeRpcFactory rpcFactory;

  public ChimeRpcOnlyHolder() {}
}
