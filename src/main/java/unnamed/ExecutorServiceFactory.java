/*
 * Shared provider instance that returns AppInjectors.provideFixedExecutor() on each call,
 * rejecting a null result through checkNotNull.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorServiceFactory implements Provider {
  public static final ExecutorServiceFactory instance = new ExecutorServiceFactory();

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(AppInjectors.provideFixedExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
