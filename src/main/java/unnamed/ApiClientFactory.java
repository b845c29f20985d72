package unnamed;

public final class ApiClientFactory implements Provider2 {
  private final AppModule2 module;

  public ApiClientFactory(AppModule2 buildClient) {
    this.module = buildClient;
  }

  @Override
  public final Object provide() {
    // Returns the module's clientProvider field as is; nothing new is built.
    return Preconditions2.checkNotNull(module.clientProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
