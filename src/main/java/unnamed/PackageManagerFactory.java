package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Preconditions;

/**
 * Provides the application's {@link PackageManager}.
 */
public final class PackageManagerFactory {
  public static PackageManager providePackageManager(Application application) {
    return (PackageManager) Preconditions.checkNotNull(application.getPackageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
