/*
 * Each get() builds a new AuthTokenProvider without taking any value from the component, so two
 * resolutions yield two distinct instances, each non-null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthTokenProviderFactory implements Provider {
  private final AppComponent2 component;

  public AuthTokenProviderFactory(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppComponent2 appModule = this.component;
    AuthTokenProvider authTokenProvider = new AuthTokenProvider();
    return Preconditions.checkNotNull(authTokenProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
