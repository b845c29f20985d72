/*
 * Pulls one value from each provider on every get and casts them to Optional and MediaCache;
 * nothing is kept between calls, and a provider that yields another type fails with
 * ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new Settings2 from the notification handler and the event logger. */
public final class NotificationSourceFactory implements Provider {
  private final Provider handlerProvider;
  private final Provider eventLoggerProvider;

  public NotificationSourceFactory(Provider handlerProvider, Provider eventLoggerProvider) {
    this.handlerProvider = handlerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    return new Settings2((Optional) handlerProvider.get(), (MediaCache) eventLoggerProvider.get());
  }
}
