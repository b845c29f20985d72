/*
 * Gets the application from its provider on each get and returns that application's
 * PackageManager; the static method can be called without a factory instance.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application's {@link PackageManager}.
 */
public final class PackageManagerFactory implements Provider {
  private final Provider applicationProvider;

  public PackageManagerFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    return providePackageManager((Application) applicationProvider.get());
  }

  public static PackageManager providePackageManager(Application application) {
    // A null from getPackageManager throws NullPointerException with this message instead of
    // handing null on.
    return (PackageManager) Preconditions.checkNotNull(application.getPackageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
