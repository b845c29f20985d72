package unnamed;

public final class ExecutorServiceFactory implements Provider2 {
  /**
   * Holds no state, so one shared instance serves every injection site.
   */
  public static final ExecutorServiceFactory instance = new ExecutorServiceFactory();

  @Override
  public final Object get() {
    return Preconditions2.checkNotNull(AppInjectors.provideFixedExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
