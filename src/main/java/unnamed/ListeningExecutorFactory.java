/*
 * Wraps InjectorModule.provideExecutorService as a provider. get reads the Optional override from
 * the injected provider and passes it to provideExecutor, which callers without a provider can
 * also use directly.
 */
package unnamed;

import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Provides the executor service of InjectorModule.provideExecutorService from the optional
 * override the delegate supplies: the override when present, otherwise a new pool.
 */
public final class ListeningExecutorFactory implements Provider {
  private final Provider executorOverrideProvider;

  public ListeningExecutorFactory(Provider executorOverrideProvider) {
    this.executorOverrideProvider = executorOverrideProvider;
  }

  @Override
  public final Object get() {
    return provideExecutor((Optional) executorOverrideProvider.get());
  }

  public static ExecutorService provideExecutor(Optional executorOverride) {
    // A null result fails here with a NullPointerException that carries this message, instead of
    // reaching the injection site as null.
    return (ExecutorService) Preconditions.checkNotNull(InjectorModule.provideExecutorService(executorOverride), "Cannot return null from a non-@Nullable @Provides method");
  }
}
