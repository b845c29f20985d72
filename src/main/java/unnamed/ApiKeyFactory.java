/*
 * Each get calls AppModule.mapsApiKey and returns its ApiKeyProvider, throwing
 * NullPointerException with the given message if that is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiKeyFactory implements Provider {
  public static final ApiKeyFactory INSTANCE = new ApiKeyFactory();

  @Override
  public final Object get() {
    return (ApiKeyProvider) Preconditions.checkNotNull(AppModule.mapsApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
