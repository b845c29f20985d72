package unnamed;

public final class ApiKeyFactory implements fud {
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final ApiKeyFactory INSTANCE = new ApiKeyFactory();

  @Override
  public final Object b_() {
    return (ApiKeyProvider) Preconditions2.checkNotNull(AppModule.mapsApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
