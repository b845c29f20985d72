/*
 * Singleton Provider whose get() returns the result of MiscUtils.newTicker() as a
 * ConnectionBuilderFactory, throwing NullPointerException if that result is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionBuilderFactoryModule implements Provider {
  public static final ConnectionBuilderFactoryModule INSTANCE = new ConnectionBuilderFactoryModule();

  @Override
  public final Object get() {
    return (ConnectionBuilderFactory) Preconditions.checkNotNull(MiscUtils.newTicker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
