/*
 * Passes the delegate's InstalledPackagesProvider through AppModule.identity unchanged, adding
 * only a cast and a null check that throws NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesInstalledPackagesFactory implements Provider {
  private final Provider delegate;

  public ProvidesInstalledPackagesFactory(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return (InstalledPackagesProvider) Preconditions.checkNotNull(AppModule.identity((InstalledPackagesProvider) delegate.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
