package unnamed;

import android.content.Context;

public final class PackageInfoHelperFactory implements Provider2 {
  @Override
  public final Object get() {
    // Builds a new helper on each get(), fetching the Context from its provider at that time.
    return new PackageInfoHelper((Context) contextProvider.get());
  }

  public PackageInfoHelperFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  private final Provider2 contextProvider;
}
