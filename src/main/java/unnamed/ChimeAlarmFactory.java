/*
 * A Provider that builds a new PendingQueue from three other providers, asking each of them again
 * on every get, so nothing is cached here.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** Each get builds a new PendingQueue. */
public final class ChimeAlarmFactory implements Provider {
  private final Provider contextProvider;
  private final Provider eventHandlerProvider;
  private final Provider eventLoggerProvider;

  public ChimeAlarmFactory(
      Provider contextProvider,
      Provider eventHandlerProvider,
      Provider eventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    // The raw Providers return Object, so each value is cast; a provider that returns another type
    // makes get throw ClassCastException.
    return new PendingQueue(
        (Context) contextProvider.get(),
        (Optional) eventHandlerProvider.get(),
        (MediaCache) eventLoggerProvider.get());
  }
}
