/*
 * Adds one public field to ChimeMapHolder; it stays null until assigned.
 */
package unnamed;

/**
 * Holds the request factory.
 * The fields are injected after construction (InjectorModule).
 */
public final class ChimeRpcHolder extends ChimeMapHolder {
  public ChimeRpcFactory rpcFactory;

  public ChimeRpcHolder() {}
}
