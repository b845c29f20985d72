/*
 * Builds a new MagicWindowCardController on each get call from three providers.
 */
package unnamed;

import javax.inject.Provider;

public final class MagicWindowCardControllerProvider implements Provider {

    private final Provider cardFactoryProvider;
    private final Provider cardStateHelperProvider;
    private final Provider artworkLoaderProvider;

    public MagicWindowCardControllerProvider(Provider cardFactoryProvider,
                                             Provider cardStateHelperProvider, Provider artworkLoaderProvider) {
        this.cardFactoryProvider = cardFactoryProvider;
        this.cardStateHelperProvider = cardStateHelperProvider;
        this.artworkLoaderProvider = artworkLoaderProvider;
    }

    @Override
    public final Object get() {
        // Order and casts follow the constructor: card factory, content binder, launch controller.
        // A mismatched provider fails here with ClassCastException.
        return new MagicWindowCardController(
                (PromoCardDependencies) cardFactoryProvider.get(),
                (CardBinder2) cardStateHelperProvider.get(),
                (LaunchController) artworkLoaderProvider.get());
    }
}
