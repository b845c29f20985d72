/*
 * A Provider that asks refresherProvider on each get, casts its value to RegistrationRefresher and
 * wraps it in a fresh ChimeStatus, caching nothing.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new ChimeStatus over the registration refresher. */
public final class ChimeStatusFactory implements Provider {
  private final Provider refresherProvider;

  public ChimeStatusFactory(Provider refresherProvider) {
    this.refresherProvider = refresherProvider;
  }

  @Override
  public final Object get() {
    return new ChimeStatus((RegistrationRefresher) refresherProvider.get());
  }
}
