/*
 * Each get pulls a Context from contextProvider and passes it to AppModule.apiClient, so every
 * call builds a new client. The module reference is passed along but not needed by the static
 * apiClient call.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideApiClientFactory implements Provider {
  private final AppModule module;
  private final Provider contextProvider;

  public ProvideApiClientFactory(AppModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point for callers that already hold a Context; a null client raises
   * NullPointerException.
   */
  public static ApiClient provideApiClient(AppModule module, Context context) {
    return (ApiClient) Preconditions.checkNotNull(AppModule.apiClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideApiClient(module, (Context) contextProvider.get());
  }
}
