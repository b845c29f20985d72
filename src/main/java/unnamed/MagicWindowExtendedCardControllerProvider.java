package unnamed;

/**
 * Each get() builds a new controller. A provider returning the wrong type makes the cast throw
 * ClassCastException.
 */
public final class MagicWindowExtendedCardControllerProvider implements Provider2 {

  private final Provider2 cardFactoryProvider;
  private final Provider2 cardStateHelperProvider;
  private final Provider2 artworkLoaderProvider;

  public MagicWindowExtendedCardControllerProvider(
          Provider2 cardFactoryProvider,
          Provider2 cardStateHelperProvider,
          Provider2 artworkLoaderProvider) {
    this.cardFactoryProvider = cardFactoryProvider;
    this.cardStateHelperProvider = cardStateHelperProvider;
    this.artworkLoaderProvider = artworkLoaderProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the constructor: card factory, state helper, then artwork
    // loader.
    return new MagicWindowExtendedCardController(
            (VideoPromoCardDependencies) cardFactoryProvider.get(),
            (DescriptionBinder) cardStateHelperProvider.get(),
            (LaunchController) artworkLoaderProvider.get());
  }
}
