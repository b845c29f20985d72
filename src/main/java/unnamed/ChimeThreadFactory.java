/*
 * A Provider that asks both of its providers on each get and builds a fresh SyncScheduler, so no
 * scheduler is shared between calls.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** Each get builds a new SyncScheduler from the context and the notification config. */
public final class ChimeThreadFactory implements Provider {
  private final Provider contextProvider;
  private final Provider configProvider;

  public ChimeThreadFactory(Provider contextProvider, Provider configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The context is fetched before the config; a value of the wrong type throws
    // ClassCastException.
    return new SyncScheduler((Context) contextProvider.get(), (ChimeConfig) configProvider.get());
  }
}
