/*
 * Bundles five dependencies, fixed at construction and exposed as public final fields. The names
 * differ from the types: for example, clock holds a BindingRegistry and eventLogger holds a
 * MediaCache.
 */
package unnamed;

/** Keeps what the notification thread sync needs; built by MediaRepositoryFactory. */
public final class MediaRepository {
  public final ApiClient2 notifier;

  public final Settings2 settings;

  public final MediaCache eventLogger;

  public final ContextHelper authTokenProvider;

  public final BindingRegistry clock;

  public MediaRepository(ApiClient2 notifier, Settings2 settings, MediaCache eventLogger,
      ContextHelper authTokenProvider, BindingRegistry clock) {
    this.notifier = notifier;
    this.settings = settings;
    this.eventLogger = eventLogger;
    this.authTokenProvider = authTokenProvider;
    this.clock = clock;
  }
}
