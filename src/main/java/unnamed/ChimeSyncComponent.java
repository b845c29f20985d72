/*
 * Extends ChimeMapHolder with three public fields, all null until assigned, next to the inherited
 * map.
 */
package unnamed;

/**
 * Holds what the thread sync uses.
 * The fields are injected after construction (InjectorModule).
 */
public final class ChimeSyncComponent extends ChimeMapHolder {
  public ChimeRpcFactory rpcFactory;

  public ThreadStore threadStore;

  public SyncScheduler syncScheduler;

  public ChimeSyncComponent() {}
}
