/*
 * Builds a new MagicWindowExtendedCardController on each get call, resolving the card factory,
 * content binder and launch controller from their providers in constructor order. A provider of
 * another type fails the cast at get time.
 */
package unnamed;

import javax.inject.Provider;

public final class MagicWindowExtendedCardControllerProvider implements Provider {

  private final Provider cardFactoryProvider;
  private final Provider cardStateHelperProvider;
  private final Provider artworkLoaderProvider;

  public MagicWindowExtendedCardControllerProvider(
          Provider cardFactoryProvider,
          Provider cardStateHelperProvider,
          Provider artworkLoaderProvider) {
    this.cardFactoryProvider = cardFactoryProvider;
    this.cardStateHelperProvider = cardStateHelperProvider;
    this.artworkLoaderProvider = artworkLoaderProvider;
  }

  @Override
  public final Object get() {
    return new MagicWindowExtendedCardController(
            (VideoPromoCardDependencies) cardFactoryProvider.get(),
            (DescriptionBinder) cardStateHelperProvider.get(),
            (LaunchController) artworkLoaderProvider.get());
  }
}
