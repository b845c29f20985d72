/*
 * Bundles four dependencies that are set once in the constructor and exposed as final public
 * fields.
 */
package unnamed;

/** Handles thread sync requests for the dispatcher; built by MediaRegistryFactory. */
public final class MediaRegistry implements ChimeRequestHandler {
  public final ThreadStore taskStore;

  public final ChannelStore accountStore;

  public final MediaRepository repository;

  public final SyncScheduler syncScheduler;

  public MediaRegistry(ThreadStore taskStore, ChannelStore accountStore,
      MediaRepository repository, SyncScheduler syncScheduler) {
    this.taskStore = taskStore;
    this.accountStore = accountStore;
    this.repository = repository;
    this.syncScheduler = syncScheduler;
  }
}
