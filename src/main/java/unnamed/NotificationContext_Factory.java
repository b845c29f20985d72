/*
 * Provider that constructs a new NotificationContext on each get() from the client config and
 * target providers. A provider that returns another type makes the cast throw ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

public final class NotificationContext_Factory implements Provider {
  public NotificationContext_Factory(Provider clientInfoProvider,
      Provider targetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object get() {
    return new NotificationContext(
        (ChimeConfig) clientInfoProvider.get(),
        (TargetInfo) targetProvider.get());
  }

  private final Provider clientInfoProvider;

  private final Provider targetProvider;
}
