/*
 * Builds a new GuideCollectionsHolder on each get call from its four providers.
 */
package unnamed;

import javax.inject.Provider;

public final class GuideCollectionsHolderProvider implements Provider {
    private final Provider registryProvider;
    private final Provider accountClientFactoryProvider;
    private final Provider prefsProvider;
    private final Provider appStateProvider;

    public GuideCollectionsHolderProvider(
            Provider registryProvider,
            Provider accountClientFactoryProvider,
            Provider prefsProvider,
            Provider appStateProvider) {
        this.registryProvider = registryProvider;
        this.accountClientFactoryProvider = accountClientFactoryProvider;
        this.prefsProvider = prefsProvider;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public final Object get() {
        // Each get reads the current account and the flag afresh through the holder's constructor.
        // The providers must yield a registry, a client factory, an account provider and a config
        // manager in this order, or the casts fail.
        return new GuideCollectionsHolder((EntityRegistryApi) this.registryProvider.get(),
                (AccountClientFactory) this.accountClientFactoryProvider.get(),
                (AccountProvider) this.prefsProvider.get(),
                (GConfigManager) this.appStateProvider.get());
    }
}
