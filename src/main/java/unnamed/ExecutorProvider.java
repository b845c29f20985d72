/*
 * Each get() creates a new scheduled thread pool with eight core threads, typed as a plain
 * Executor, without reading the component. Every resolution therefore starts a separate pool.
 */
package unnamed;

import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import javax.inject.Provider;

public final class ExecutorProvider implements Provider {
  private final AppComponent2 component;

  public ExecutorProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppComponent2 appModule = this.component;
    Executor threadPoolExecutor = Executors.newScheduledThreadPool(8);
    return Preconditions.checkNotNull(threadPoolExecutor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
