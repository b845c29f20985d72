package unnamed;

import android.content.Context;

/**
 * Builds a new PackageManagerHelper per b_() call.
 */
public final class PackageManagerHelperFactory
  implements fud
{
  private final fud contextProvider;

  public PackageManagerHelperFactory(fud contextProvider)
  {
    this.contextProvider = contextProvider;
  }
  
  @Override
  public final Object b_()
  {
    return new PackageManagerHelper((Context)contextProvider.b_());
  }
}
