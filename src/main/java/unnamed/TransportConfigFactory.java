/*
 * A stateless provider shared through INSTANCE. Each get builds a fresh Scheduler via
 * MiscUtils.newScheduler and throws NullPointerException if that returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the {@link Scheduler} the metric transmitter is built with; each get returns a new one.
 */
public final class TransportConfigFactory implements Provider {
  public static final TransportConfigFactory INSTANCE = new TransportConfigFactory();

  @Override
  public final Object get() {
    return (Scheduler) Preconditions.checkNotNull(MiscUtils.newScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
