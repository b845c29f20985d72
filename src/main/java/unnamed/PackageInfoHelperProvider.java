/*
 * Returns the PackageInfoHelper held in AppComponent2.packageInfoHelper, read on every get();
 * checkNotNull throws NullPointerException while that field is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageInfoHelperProvider implements Provider {
  private final AppComponent2 component;

  public PackageInfoHelperProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PackageInfoHelper packageInfoHelper = component.packageInfoHelper;
    return Preconditions.checkNotNull(packageInfoHelper, "Cannot return null from a non-@Nullable @Provides method");
  }
}
