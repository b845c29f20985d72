/*
 * Supplies a new ChimeUpstreamAdapter per get, wrapping whatever ChimeScheduler the scheduler
 * provider returns at that moment.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new ChimeUpstreamAdapter over the scheduler. */
public final class ThreadStateHelperFactory implements Provider {
  private final Provider schedulerProvider;

  public ThreadStateHelperFactory(Provider schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    return new ChimeUpstreamAdapter((ChimeScheduler) schedulerProvider.get());
  }
}
