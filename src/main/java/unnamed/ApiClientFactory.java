/*
 * Dagger-style provider that returns the module's clientProvider field on each get(), and throws
 * NullPointerException with the given message if that field is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory implements Provider {
  private final AppModule2 module;

  public ApiClientFactory(AppModule2 buildClient) {
    this.module = buildClient;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNull(module.clientProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
