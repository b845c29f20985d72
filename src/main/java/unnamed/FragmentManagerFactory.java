package unnamed;

public final class FragmentManagerFactory implements Provider2 {
  private final AppModule2 module;

  public FragmentManagerFactory(AppModule2 buildClient) {
    this.module = buildClient;
  }

  @Override
  public final Object provide() {
    // Looked up from the module's activity on every call; the result is not cached.
    return Preconditions2.checkNotNull(ContextHelper2.getResource(module.activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
