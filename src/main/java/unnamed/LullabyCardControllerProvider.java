/*
 * Builds a new LullabyCardController on each get call from four providers, resolving each
 * dependency at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class LullabyCardControllerProvider implements Provider {
    private final Provider cardFactoryProvider;
    private final Provider cardStateHelperProvider;
    private final Provider metadataProviderProvider;
    private final Provider artworkLoaderProvider;

    public LullabyCardControllerProvider(Provider cardFactoryProvider,
                                         Provider cardStateHelperProvider, Provider metadataProviderProvider,
                                         Provider artworkLoaderProvider) {
        this.cardFactoryProvider = cardFactoryProvider;
        this.cardStateHelperProvider = cardStateHelperProvider;
        this.metadataProviderProvider = metadataProviderProvider;
        this.artworkLoaderProvider = artworkLoaderProvider;
    }

    @Override
    public final Object get() {
        // The casts follow the controller's constructor order: card factory, content binder,
        // metadata creator, launch controller. A provider of another type fails here with
        // ClassCastException.
        return new LullabyCardController(
                (WheelCardController) cardFactoryProvider.get(),
                (MediaInfoBinder) cardStateHelperProvider.get(),
                (DiscoveryMetadataCreator) metadataProviderProvider.get(),
                (LaunchController) artworkLoaderProvider.get());
    }
}
