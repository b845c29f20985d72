package unnamed;

import android.content.Context;

/**
 * Provider for TrustedAppExtras.
 */
public final class TrustedAppExtrasFactory implements Provider2 {
    private final Provider2 contextProvider;

    private final Provider2 trustedAppStoreProvider;

    /**
     * Private. Instances come only from create().
     */
    private TrustedAppExtrasFactory(
            Provider2 contextProvider,
            Provider2 trustedAppStoreProvider
    ) {
        this.contextProvider = contextProvider;
        this.trustedAppStoreProvider = trustedAppStoreProvider;
    }

    @Override
    public final Object get() {
        // A new TrustedAppExtras per get(). The providers must return a Context and a
        // PackageInfoHelper, or the casts throw.
        return new TrustedAppExtras(
                (Context) contextProvider.get(),
                (PackageInfoHelper) trustedAppStoreProvider.get());
    }

    public static TrustedAppExtrasFactory create(
            Provider2 contextProvider, Provider2 trustedAppStoreProvider) {
        return new TrustedAppExtrasFactory(
                contextProvider, trustedAppStoreProvider);
    }
}
