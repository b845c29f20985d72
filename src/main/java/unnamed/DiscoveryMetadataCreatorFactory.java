package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new creator per get() call. Providers must yield Context, PackageInfoHelper and
 * VrLauncher, in that order.
 */
public final class DiscoveryMetadataCreatorFactory
  implements Provider
{
  private final Provider contextProvider;
  private final Provider packageStatusProvider;
  private final Provider intentResolverProvider;

  public DiscoveryMetadataCreatorFactory(Provider contextProvider, Provider packageStatusProvider, Provider intentResolverProvider)
  {
    this.contextProvider = contextProvider;
    this.packageStatusProvider = packageStatusProvider;
    this.intentResolverProvider = intentResolverProvider;
  }
  
  @Override
  public final Object get()
  {
    return new DiscoveryMetadataCreator((Context)contextProvider.get(), (PackageInfoHelper)packageStatusProvider.get(), (VrLauncher)intentResolverProvider.get());
  }
}
