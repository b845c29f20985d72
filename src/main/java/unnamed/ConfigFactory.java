package unnamed;

public final class ConfigFactory implements fud {
  public static final ConfigFactory INSTANCE = new ConfigFactory();

  /**
   * Reads the environment again on every call; the result is checked against null.
   */
  @Override
  public final Object b_() {
    return (BuildFlag) Preconditions2.checkNotNull(AppModule.buildFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
