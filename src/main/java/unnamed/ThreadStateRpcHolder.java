/*
 * Adds a ChimeRpcFactory to ChimeMapHolder; rpcFactory stays null until injected.
 */
package unnamed;

/**
 * Holds the request factory of thread state updates.
 * The fields are injected after construction (InjectorModule).
 */
public final class ThreadStateRpcHolder extends ChimeMapHolder {
  public ChimeRpcFactory rpcFactory;

  public ThreadStateRpcHolder() {}
}
