/*
 * Builds a new SuggestionsObserver on each get, taking one object from each of its six providers
 * and casting it to the constructor's parameter type in the same order.
 */
package unnamed;

import javax.inject.Provider;

public final class SuggestionsObserverProvider implements Provider {
    private final Provider appStateProvider;
    private final Provider loaderProvider;
    private final Provider discoveryServiceProvider;
    private final Provider prefsProvider;
    private final Provider metadataProvider;
    private final Provider controllerProvider;

    public SuggestionsObserverProvider(
            Provider appStateProvider,
            Provider loaderProvider,
            Provider discoveryServiceProvider,
            Provider prefsProvider,
            Provider metadataProvider,
            Provider controllerProvider) {
        this.appStateProvider = appStateProvider;
        this.loaderProvider = loaderProvider;
        this.discoveryServiceProvider = discoveryServiceProvider;
        this.prefsProvider = prefsProvider;
        this.metadataProvider = metadataProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        // Constructing the observer changes the controller it receives: the discovery service
        // becomes that controller's suggestions client, and the observer registers on its adapter.
        // Each call therefore adds another registered observer to that adapter.
        return new SuggestionsObserver((GConfigManager) this.appStateProvider.get(),
                (CollectionsLoader) this.loaderProvider.get(),
                (DiscoveryService) this.discoveryServiceProvider.get(),
                (AccountProvider) this.prefsProvider.get(),
                (DiscoveryMetadataCreator) this.metadataProvider.get(),
                (SearchSuggestionsController) this.controllerProvider.get());
    }
}
