/*
 * A Provider that builds a ChimeLifecycle from three providers, asking each on every get; nothing
 * is cached, so two gets give two lifecycles.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new ChimeLifecycle. */
public final class ChimeLifecycleFactory implements Provider {
  private final Provider configProvider;
  private final Provider refresherProvider;
  private final Provider senderProvider;

  public ChimeLifecycleFactory(
      Provider configProvider,
      Provider refresherProvider,
      Provider senderProvider) {
    this.configProvider = configProvider;
    this.refresherProvider = refresherProvider;
    this.senderProvider = senderProvider;
  }

  @Override
  public final Object get() {
    // Each cast throws ClassCastException if its provider returns another type.
    return new ChimeLifecycle(
        (ChimeConfig) configProvider.get(),
        (RegistrationRefresher) refresherProvider.get(),
        (ChimeNotificationSender) senderProvider.get());
  }
}
