/*
 * Plain holder of the executor, repository and registry given at construction, all public final
 * fields with no behavior of their own.
 */
package unnamed;

/** Runs thread syncs on the notification executor; built by SyncControllerFactory. */
public final class SyncController {
  public final ChimeExecutor executor;

  public final MediaRepository repository;

  public final MediaRegistry registry;

  public SyncController(ChimeExecutor executor, MediaRepository repository,
      MediaRegistry registry) {
    this.executor = executor;
    this.repository = repository;
    this.registry = registry;
  }
}
