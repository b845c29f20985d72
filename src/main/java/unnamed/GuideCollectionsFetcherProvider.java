/*
 * Builds a new GuideCollectionsFetcher on each get, pulling one object from each of six providers
 * and casting it to the matching constructor parameter.
 */
package unnamed;

import javax.inject.Provider;

public final class GuideCollectionsFetcherProvider implements Provider {
    private final Provider prefsProvider;
    private final Provider reporterProvider;
    private final Provider assetLoaderProvider;
    private final Provider loaderProvider;
    private final Provider metadataProvider;
    private final Provider requestBuilderProvider;

    public GuideCollectionsFetcherProvider(
            Provider prefsProvider,
            Provider reporterProvider,
            Provider assetLoaderProvider,
            Provider loaderProvider,
            Provider metadataProvider,
            Provider requestBuilderProvider) {
        this.prefsProvider = prefsProvider;
        this.reporterProvider = reporterProvider;
        this.assetLoaderProvider = assetLoaderProvider;
        this.loaderProvider = loaderProvider;
        this.metadataProvider = metadataProvider;
        this.requestBuilderProvider = requestBuilderProvider;
    }

    @Override
    public final Object get() {
        // The providers must be passed in this order: account provider, event reporter, local
        // asset loader, collections loader, metadata creator and launch targets.
        // GuideCollectionsLoader later reads the fetcher's event reporter and metadata creator,
        // and it stores converted sections on the fetcher.
        return new GuideCollectionsFetcher((AccountProvider) this.prefsProvider.get(),
                (CollectionEventReporter) this.reporterProvider.get(),
                (LocalAssetLoader) this.assetLoaderProvider.get(),
                (CollectionsLoader) this.loaderProvider.get(),
                (DiscoveryMetadataCreator) this.metadataProvider.get(),
                (LaunchTargets) this.requestBuilderProvider.get());
    }
}
