/*
 * Provider that creates a new NotificationRegistrar2 on each get, pulling its four dependencies
 * from the wrapped raw providers in constructor order.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Creates {@link NotificationRegistrar2}.
 */
public final class NotificationRegistrarFactory implements Provider {

  private final Provider contextProvider;
  private final Provider settingsProvider;
  private final Provider clientProvider;
  private final Provider storeProvider;

  public NotificationRegistrarFactory(
      Provider contextProvider,
      Provider settingsProvider,
      Provider clientProvider,
      Provider storeProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    // The casts, not the names, fix each provider's type. settingsProvider must supply a
    // ChimeConfig, clientProvider a LegacyTokenProvider and storeProvider a GcmMessenger, and a
    // mismatch throws ClassCastException.
    return new NotificationRegistrar2(
        (Context) contextProvider.get(),
        (ChimeConfig) settingsProvider.get(),
        (LegacyTokenProvider) clientProvider.get(),
        (GcmMessenger) storeProvider.get());
  }

}
