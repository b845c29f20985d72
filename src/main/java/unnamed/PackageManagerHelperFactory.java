/*
 * Injection provider whose only dependency is the context provider, which it reads again on every
 * call.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new InstalledPackagesProvider per get() call.
 */
public final class PackageManagerHelperFactory
  implements Provider
{
  private final Provider contextProvider;

  public PackageManagerHelperFactory(Provider contextProvider)
  {
    this.contextProvider = contextProvider;
  }
  
  @Override
  public final Object get()
  {
    return new InstalledPackagesProvider((Context)contextProvider.get());
  }
}
