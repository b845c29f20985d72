package unnamed;

import android.content.Context;

public final class ProvideApiClientFactory implements fud {
  private final AppModule module;
  private final fud contextProvider;

  public ProvideApiClientFactory(AppModule module, fud contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new client through the static AppModule.apiClient with the given context.
   */
  public static ApiClient provideApiClient(AppModule module, Context context) {
    return (ApiClient) Preconditions2.checkNotNull(AppModule.apiClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object b_() {
    return provideApiClient(module, (Context) contextProvider.b_());
  }
}
