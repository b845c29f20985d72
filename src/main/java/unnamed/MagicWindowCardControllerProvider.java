package unnamed;

/**
 * Each get() builds a new controller. Each provider must return the type cast below, or a
 * ClassCastException is thrown.
 */
public final class MagicWindowCardControllerProvider implements Provider2 {

    private final Provider2 cardFactoryProvider;
    private final Provider2 cardStateHelperProvider;
    private final Provider2 artworkLoaderProvider;

    public MagicWindowCardControllerProvider(Provider2 cardFactoryProvider,
                                             Provider2 cardStateHelperProvider, Provider2 artworkLoaderProvider) {
        this.cardFactoryProvider = cardFactoryProvider;
        this.cardStateHelperProvider = cardStateHelperProvider;
        this.artworkLoaderProvider = artworkLoaderProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the constructor: card factory, state helper, then artwork
        // loader.
        return new MagicWindowCardController(
                (PromoCardDependencies) cardFactoryProvider.get(),
                (CardBinder2) cardStateHelperProvider.get(),
                (LaunchController) artworkLoaderProvider.get());
    }
}
