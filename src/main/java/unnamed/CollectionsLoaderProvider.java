/*
 * Builds a CollectionsLoader from the service client, cache store and flags given by three
 * injected providers; each cast throws ClassCastException if a provider yields another type.
 */
package unnamed;

import javax.inject.Provider;

public final class CollectionsLoaderProvider implements Provider {
    private final Provider clientProvider;

    private final Provider cacheStoreProvider;

    private final Provider featureFlagsProvider;

    public CollectionsLoaderProvider(
            Provider clientProvider,
            Provider cacheStoreProvider,
            Provider featureFlagsProvider) {
        this.clientProvider = clientProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final Object get() {
        // Nothing is kept between calls, so each get returns a new loader.
        return new CollectionsLoader(
                (DiscoveryService) clientProvider.get(), (CacheStore) cacheStoreProvider.get(),
                (GConfigManager) featureFlagsProvider.get());
    }
}
