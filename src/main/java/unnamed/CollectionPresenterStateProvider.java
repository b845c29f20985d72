/*
 * Builds a new CollectionPresenterState on each get call from five providers, asking each one once
 * per call.
 */
package unnamed;

import javax.inject.Provider;

public final class CollectionPresenterStateProvider implements Provider {
    private final Provider prefsProvider;
    private final Provider reporterProvider;
    private final Provider loaderProvider;
    private final Provider metadataProvider;
    private final Provider requestBuilderProvider;

    public CollectionPresenterStateProvider(Provider prefsProvider, Provider reporterProvider, Provider loaderProvider,
                                            Provider metadataProvider, Provider requestBuilderProvider) {
        this.prefsProvider = prefsProvider;
        this.reporterProvider = reporterProvider;
        this.loaderProvider = loaderProvider;
        this.metadataProvider = metadataProvider;
        this.requestBuilderProvider = requestBuilderProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in constructor order, from the account provider first to the
        // launch targets last. A provider yielding another type fails its cast with
        // ClassCastException, and each call returns a distinct state.
        return new CollectionPresenterState((AccountProvider) this.prefsProvider.get(),
                (CollectionEventReporter) this.reporterProvider.get(),
                (CollectionsLoader) this.loaderProvider.get(),
                (DiscoveryMetadataCreator) this.metadataProvider.get(),
                (LaunchTargets) this.requestBuilderProvider.get());
    }
}
