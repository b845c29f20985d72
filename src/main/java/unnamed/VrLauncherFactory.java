package unnamed;

import android.content.Context;

/**
 * Provider for VrLauncher.
 */
public final class VrLauncherFactory implements Provider2 {
    private final Provider2 contextProvider;

    private final Provider2 vrLauncherProvider;

    private final Provider2 resolverProvider;

    private final Provider2 trustedAppProvider;

    /**
     * Private. Instances come from create(), which takes the four providers in constructor order.
     */
    private VrLauncherFactory(
            Provider2 contextProvider,
            Provider2 vrLauncherProvider,
            Provider2 resolverProvider,
            Provider2 trustedAppProvider) {
        this.contextProvider = contextProvider;
        this.vrLauncherProvider = vrLauncherProvider;
        this.resolverProvider = resolverProvider;
        this.trustedAppProvider = trustedAppProvider;
    }

    @Override
    public final Object get() {
        // A new VrLauncher per get(). Each provider must yield the type its cast expects, or this
        // call throws ClassCastException.
        return new VrLauncher(
                (Context) contextProvider.get(),
                (DaydreamLauncher2) vrLauncherProvider.get(),
                (LauncherActivityResolver) resolverProvider.get(),
                (TrustedAppExtras) trustedAppProvider.get());
    }

    public static VrLauncherFactory create(
            Provider2 contextProvider,
            Provider2 vrLauncherProvider,
            Provider2 resolverProvider,
            Provider2 trustedAppProvider) {
        return new VrLauncherFactory(
                contextProvider,
                vrLauncherProvider,
                resolverProvider,
                trustedAppProvider);
    }
}
