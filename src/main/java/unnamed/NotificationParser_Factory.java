/*
 * Provider that constructs a new NotificationParser on each get() from the client config and
 * target providers. The casts throw ClassCastException if either provider returns another type.
 */
package unnamed;

import javax.inject.Provider;

public final class NotificationParser_Factory implements Provider {
  public NotificationParser_Factory(Provider clientInfoProvider,
      Provider targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object get() {
    return new NotificationParser(
        (ChimeConfig) clientInfoProvider.get(),
        (TargetInfo) targetProvider.get());
  }

  private final Provider clientInfoProvider;

  private final Provider targetProvider;
}
