/*
 * Provider that builds a new VrLauncher on each get from four wrapped providers, one per
 * constructor argument, in the order context, DaydreamLauncher2, resolver and TrustedAppExtras.
 * Callers obtain it only through create, because the constructor is private.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider for VrLauncher.
 */
public final class VrLauncherFactory implements Provider {
    private final Provider contextProvider;

    private final Provider vrLauncherProvider;

    private final Provider resolverProvider;

    private final Provider trustedAppProvider;

    private VrLauncherFactory(
            Provider contextProvider,
            Provider vrLauncherProvider,
            Provider resolverProvider,
            Provider trustedAppProvider) {
        this.contextProvider = contextProvider;
        this.vrLauncherProvider = vrLauncherProvider;
        this.resolverProvider = resolverProvider;
        this.trustedAppProvider = trustedAppProvider;
    }

    @Override
    public final Object get() {
        // Each get asks every wrapped provider again, so whether collaborators are shared depends
        // on those providers. A cast fails with ClassCastException if a provider yields another
        // type.
        return new VrLauncher(
                (Context) contextProvider.get(),
                (DaydreamLauncher2) vrLauncherProvider.get(),
                (LauncherActivityResolver) resolverProvider.get(),
                (TrustedAppExtras) trustedAppProvider.get());
    }

    public static VrLauncherFactory create(
            Provider contextProvider,
            Provider vrLauncherProvider,
            Provider resolverProvider,
            Provider trustedAppProvider) {
        return new VrLauncherFactory(
                contextProvider,
                vrLauncherProvider,
                resolverProvider,
                trustedAppProvider);
    }
}
