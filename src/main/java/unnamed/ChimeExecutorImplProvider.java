/*
 * Builds a new ChimeExecutorImpl on every get, filling its context and then its executor from the
 * two providers through InjectorModule. Each provider result is cast, so a provider that returns
 * another type throws ClassCastException here.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

public final class ChimeExecutorImplProvider implements Provider {
  private final Provider contextProvider;

  private final Provider executorServiceProvider;

  public ChimeExecutorImplProvider(
      Provider contextProvider, Provider executorServiceProvider) {
    this.contextProvider = contextProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public final Object get() {
    ChimeExecutorImpl instance = new ChimeExecutorImpl();
    InjectorModule.injectContext(instance, (Context) contextProvider.get());
    InjectorModule.injectExecutorService(instance, (ExecutorService) executorServiceProvider.get());
    return instance;
  }
}
