/*
 * Each get calls AppModule.singleThreadExecutor, so every call yields a new executor; a null
 * result raises NullPointerException. INSTANCE holds no state.
 */
package unnamed;

import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

public final class ExecutorFactory implements Provider {
  public static final ExecutorFactory INSTANCE = new ExecutorFactory();

  @Override
  public final Object get() {
    return (ExecutorService) Preconditions.checkNotNull(AppModule.singleThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
