package unnamed;

import javax.inject.Provider;

/**
 * Builds a new CardViewFactory on every get call, pulling each of the six dependencies from its
 * own Provider at that moment and casting it to the type the constructor wants. The constructor
 * only stores the providers, so nothing is resolved until get. Because the providers are raw, a
 * provider that yields another type fails only at get time, with ClassCastException.
 */
public final class CardViewFactoryProvider implements Provider {
    private final Provider userSettingsProvider;
    private final Provider fallbackControllerProvider;
    private final Provider defaultControllerProvider;
    private final Provider lullabyControllerProvider;
    private final Provider magicWindowControllerProvider;
    private final Provider magicWindowExtendedControllerProvider;

    public CardViewFactoryProvider(Provider userSettingsProvider, Provider fallbackControllerProvider,
                                   Provider defaultControllerProvider, Provider lullabyControllerProvider,
                                   Provider magicWindowControllerProvider, Provider magicWindowExtendedControllerProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.fallbackControllerProvider = fallbackControllerProvider;
        this.defaultControllerProvider = defaultControllerProvider;
        this.lullabyControllerProvider = lullabyControllerProvider;
        this.magicWindowControllerProvider = magicWindowControllerProvider;
        this.magicWindowExtendedControllerProvider = magicWindowExtendedControllerProvider;
    }

    @Override
    public final Object get() {
        // Arguments must stay in the factory's constructor order: settings, fallback builder and
        // default binder, then the Lullaby, magic window and extended controllers.
        return new CardViewFactory(
                (GConfigManager) userSettingsProvider.get(), (MagicWindowBuilder) fallbackControllerProvider.get(), (ResultCardBinder) defaultControllerProvider.get(),
                (LullabyCardController) lullabyControllerProvider.get(), (MagicWindowCardController)
                magicWindowControllerProvider.get(), (MagicWindowExtendedCardController) magicWindowExtendedControllerProvider.get());
    }
}
