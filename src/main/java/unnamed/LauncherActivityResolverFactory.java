package unnamed;

import android.content.pm.PackageManager;

/**
 * Provider for LauncherActivityResolver.
 */
public final class LauncherActivityResolverFactory implements Provider2{
    private final Provider2 packageManagerProvider;

    public LauncherActivityResolverFactory(Provider2 packageManagerProvider) {
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public final Object get() {
        // A new resolver per get(). The provider must return a PackageManager, or the cast throws.
        return new LauncherActivityResolver((PackageManager) packageManagerProvider.get());
    }

}
