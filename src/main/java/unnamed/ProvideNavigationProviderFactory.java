/*
 * Supplies the app's NavigationProvider; get and the static provide share one null-checked path,
 * and each call returns a new NavigationItems.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNavigationProviderFactory implements Provider {
  static {
    new ProvideNavigationProviderFactory();
  }

  @Override
  public final Object get() {
    return provide();
  }

  public static NavigationProvider provide() {
    return (NavigationProvider) Preconditions.checkNotNull(AppModule.navigationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
