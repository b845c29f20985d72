/*
 * Provider whose get() makes a new OperationFactoryImpl, with its own new registry, on every call,
 * with a not-null check that throws NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationFactoryProvider implements Provider {
  private final ServiceModule module;

  public OperationFactoryProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ServiceModule module = this.module;
    return (OperationFactory) Preconditions.checkNotNull(new OperationFactoryImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
