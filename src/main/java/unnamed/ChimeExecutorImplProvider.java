package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Creates a new ChimeExecutorImpl on every call and fills both injected fields before returning
 * it. This means callers never see a half-injected instance.
 */
public final class ChimeExecutorImplProvider implements Provider2 {
  private final Provider2 contextProvider;

  private final Provider2 executorServiceProvider;

  public ChimeExecutorImplProvider(
      Provider2 contextProvider, Provider2 executorServiceProvider) {
    this.contextProvider = contextProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public final Object create() {
    ChimeExecutorImpl instance = new ChimeExecutorImpl();
    // Each create call also invokes both providers, context first.
    InjectorModule.injectContext(instance, (Context) contextProvider.create());
    InjectorModule.injectExecutorService(instance, (ExecutorService) executorServiceProvider.create());
    return instance;
  }
}
