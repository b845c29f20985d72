/*
 * Provider that builds a fresh LauncherActivityResolver on each get from the PackageManager
 * supplied by the wrapped provider.
 */
package unnamed;

import android.content.pm.PackageManager;

import javax.inject.Provider;

/**
 * Provider for LauncherActivityResolver.
 */
public final class LauncherActivityResolverFactory implements Provider{
    private final Provider packageManagerProvider;

    public LauncherActivityResolverFactory(Provider packageManagerProvider) {
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public final Object get() {
        // The wrapped provider must yield a PackageManager, or the cast fails.
        return new LauncherActivityResolver((PackageManager) packageManagerProvider.get());
    }

}
