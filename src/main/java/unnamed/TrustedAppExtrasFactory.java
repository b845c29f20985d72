/*
 * Provider that builds a new TrustedAppExtras on each get, taking the context and the package
 * helper from two wrapped providers. Instances come only from the static create method, because
 * the constructor is private.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider for TrustedAppExtras.
 */
public final class TrustedAppExtrasFactory implements Provider {
    private final Provider contextProvider;

    private final Provider trustedAppStoreProvider;

    private TrustedAppExtrasFactory(
            Provider contextProvider,
            Provider trustedAppStoreProvider
    ) {
        this.contextProvider = contextProvider;
        this.trustedAppStoreProvider = trustedAppStoreProvider;
    }

    @Override
    public final Object get() {
        // Each get calls both wrapped providers again. The casts fail if a provider yields another
        // type.
        return new TrustedAppExtras(
                (Context) contextProvider.get(),
                (PackageInfoHelper) trustedAppStoreProvider.get());
    }

    public static TrustedAppExtrasFactory create(
            Provider contextProvider, Provider trustedAppStoreProvider) {
        return new TrustedAppExtrasFactory(
                contextProvider, trustedAppStoreProvider);
    }
}
