package unnamed;

import android.content.Context;

/**
 * Creates {@link NotificationRegistrar2}.
 */
public final class NotificationRegistrarFactory implements Provider2 {

  private final Provider2 contextProvider;
  private final Provider2 settingsProvider;
  private final Provider2 clientProvider;
  private final Provider2 storeProvider;

  public NotificationRegistrarFactory(
      Provider2 contextProvider,
      Provider2 settingsProvider,
      Provider2 clientProvider,
      Provider2 storeProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new registrar and asks every provider again. The casts, not the field
    // names, decide what each provider must return, and argument order follows the constructor.
    return new NotificationRegistrar2(
        (Context) contextProvider.get(),
        (ChimeConfig) settingsProvider.get(),
        (LegacyTokenProvider) clientProvider.get(),
        (GcmMessenger) storeProvider.get());
  }

}
