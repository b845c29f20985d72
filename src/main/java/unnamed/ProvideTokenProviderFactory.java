package unnamed;

public final class ProvideTokenProviderFactory implements fud {
  public static final ProvideTokenProviderFactory INSTANCE = new ProvideTokenProviderFactory();

  /**
   * Each call creates a new token provider instance.
   */
  @Override
  public final Object b_() {
    return (TokenProvider) Preconditions2.checkNotNull(AppModule.tokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
