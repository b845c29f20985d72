package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorFactory implements fud {
  public static final ExecutorFactory INSTANCE = new ExecutorFactory();

  /**
   * Each call yields a new single-thread executor; nothing is shared between calls.
   */
  @Override
  public final Object b_() {
    return (ExecutorService) Preconditions2.checkNotNull(AppModule.singleThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
