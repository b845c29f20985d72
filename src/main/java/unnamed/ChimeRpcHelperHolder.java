/*
 * Adds two public fields to ChimeMapHolder; both are null until assigned, next to the inherited
 * map.
 */
package unnamed;

/**
 * Holds the request factory and the thread helper.
 * The fields are injected after construction (InjectorModule).
 */
public final class ChimeRpcHelperHolder extends ChimeMapHolder {
  public ChimeRpcFactory rpcFactory;

  public Helper helper;

  public ChimeRpcHelperHolder() {}
}
