package unnamed;

/**
 * Each get() builds a new CardViewFactory from whatever the six providers return at that moment.
 */
public final class CardViewFactoryProvider implements Provider2 {
    private final Provider2 userSettingsProvider;
    private final Provider2 fallbackControllerProvider;
    private final Provider2 defaultControllerProvider;
    private final Provider2 lullabyControllerProvider;
    private final Provider2 magicWindowControllerProvider;
    private final Provider2 magicWindowExtendedControllerProvider;

    public CardViewFactoryProvider(Provider2 userSettingsProvider, Provider2 fallbackControllerProvider,
                                   Provider2 defaultControllerProvider, Provider2 lullabyControllerProvider,
                                   Provider2 magicWindowControllerProvider, Provider2 magicWindowExtendedControllerProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.fallbackControllerProvider = fallbackControllerProvider;
        this.defaultControllerProvider = defaultControllerProvider;
        this.lullabyControllerProvider = lullabyControllerProvider;
        this.magicWindowControllerProvider = magicWindowControllerProvider;
        this.magicWindowExtendedControllerProvider = magicWindowExtendedControllerProvider;
    }

    @Override
    public final Object get() {
        // The argument order differs from the field order. Each provider must yield exactly the
        // type cast here, or get() throws ClassCastException.
        return new CardViewFactory(
                (UserSettings) userSettingsProvider.get(), (MagicWindowBuilder) fallbackControllerProvider.get(), (ResultCardBinder) defaultControllerProvider.get(),
                (LullabyCardController) lullabyControllerProvider.get(), (MagicWindowCardController)
                magicWindowControllerProvider.get(), (MagicWindowExtendedCardController) magicWindowExtendedControllerProvider.get());
    }
}
