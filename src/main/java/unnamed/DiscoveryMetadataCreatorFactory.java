package unnamed;

import android.content.Context;

/**
 * Builds a new creator per b_() call. Providers must yield Context, EligibilityChecker and
 * AppLauncher, in that order.
 */
public final class DiscoveryMetadataCreatorFactory
  implements fud
{
  private final fud contextProvider;
  private final fud packageStatusProvider;
  private final fud intentResolverProvider;

  public DiscoveryMetadataCreatorFactory(fud contextProvider, fud packageStatusProvider, fud intentResolverProvider)
  {
    this.contextProvider = contextProvider;
    this.packageStatusProvider = packageStatusProvider;
    this.intentResolverProvider = intentResolverProvider;
  }
  
  @Override
  public final Object b_()
  {
    return new DiscoveryMetadataCreator((Context)contextProvider.b_(), (EligibilityChecker)packageStatusProvider.b_(), (AppLauncher)intentResolverProvider.b_());
  }
}
