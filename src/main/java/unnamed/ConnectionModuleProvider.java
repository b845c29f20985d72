/*
 * Provider whose get() makes a new ConnectionModule, and so a new ConnectionImpl, on every call,
 * with a not-null check that throws NullPointerException on null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModuleProvider implements Provider {
  private final ServiceModule module;

  public ConnectionModuleProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ServiceModule module = this.module;
    return (ConnectionModule) Preconditions.checkNotNull(new ConnectionModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
