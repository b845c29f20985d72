/*
 * Extends ChimeMapHolder with the same three public fields as ChimeSyncComponent, declared in
 * another order; all start null.
 */
package unnamed;

/**
 * Holds what the sync registration uses.
 * The fields are injected after construction (InjectorModule).
 */
public final class ChimeSyncRegistration extends ChimeMapHolder {
  public ThreadStore threadStore;

  public ChimeRpcFactory rpcFactory;

  public SyncScheduler syncScheduler;

  public ChimeSyncRegistration() {}
}
