package unnamed;

/**
 * Each get() builds a new controller from the four providers. Each provider must yield the type
 * cast below, or get() throws ClassCastException.
 */
public final class LullabyCardControllerProvider implements Provider2 {
    private final Provider2 cardFactoryProvider;
    private final Provider2 cardStateHelperProvider;
    private final Provider2 metadataProviderProvider;
    private final Provider2 artworkLoaderProvider;

    public LullabyCardControllerProvider(Provider2 cardFactoryProvider,
                                         Provider2 cardStateHelperProvider, Provider2 metadataProviderProvider,
                                         Provider2 artworkLoaderProvider) {
        this.cardFactoryProvider = cardFactoryProvider;
        this.cardStateHelperProvider = cardStateHelperProvider;
        this.metadataProviderProvider = metadataProviderProvider;
        this.artworkLoaderProvider = artworkLoaderProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the constructor: factory, state helper, metadata creator,
        // artwork loader.
        return new LullabyCardController(
                (WheelCardController) cardFactoryProvider.get(),
                (MediaInfoBinder) cardStateHelperProvider.get(),
                (DiscoveryMetadataCreator) metadataProviderProvider.get(),
                (LaunchController) artworkLoaderProvider.get());
    }
}
