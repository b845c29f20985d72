/*
 * Each get returns a new AuthTokenProvider from AppModule.tokenProvider, null-checked; INSTANCE
 * holds no state.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTokenProviderFactory implements Provider {
  public static final ProvideTokenProviderFactory INSTANCE = new ProvideTokenProviderFactory();

  @Override
  public final Object get() {
    return (TokenProvider) Preconditions.checkNotNull(AppModule.tokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
