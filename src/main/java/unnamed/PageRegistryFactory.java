/*
 * Provider that builds a fresh PageRegistry on each get(), registering six page names, each paired
 * with one of the six providers and a class. The static createPageRegistry does the work, so the
 * same registry can be built without a factory instance.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageRegistryFactory implements Provider {
  private final Provider playStoreProvider;
  private final Provider detailsPageProvider;
  private final Provider collectionPageProvider;
  private final Provider moreDetailsPageProvider;
  private final Provider termsOfServicePageProvider;
  private final Provider accountSwitcherPageProvider;

  /**
   * Parameter order here, in get() and in createPageRegistry must stay in step: all six are raw
   * Providers, so a swap still compiles and registers a page under the wrong name.
   */
  public PageRegistryFactory(Provider playStoreProvider, Provider detailsPageProvider,
      Provider collectionPageProvider, Provider moreDetailsPageProvider,
      Provider termsOfServicePageProvider, Provider accountSwitcherPageProvider) {
    this.playStoreProvider = playStoreProvider;
    this.detailsPageProvider = detailsPageProvider;
    this.collectionPageProvider = collectionPageProvider;
    this.moreDetailsPageProvider = moreDetailsPageProvider;
    this.termsOfServicePageProvider = termsOfServicePageProvider;
    this.accountSwitcherPageProvider = accountSwitcherPageProvider;
  }

  @Override
  public final Object get() {
    return createPageRegistry(playStoreProvider, detailsPageProvider,
        collectionPageProvider, moreDetailsPageProvider, termsOfServicePageProvider,
        accountSwitcherPageProvider);
  }

  /**
   * Each register call receives the provider object itself, not a value taken from it, along with
   * the name and the class.
   */
  public static PageRegistry createPageRegistry(Provider playStoreProvider,
      Provider detailsPageProvider, Provider collectionPageProvider,
      Provider moreDetailsPageProvider, Provider termsOfServicePageProvider,
      Provider accountSwitcherPageProvider) {
    PageRegistry pageRegistry = new PageRegistry();

    pageRegistry.register("PlayStore",
        playStoreProvider,
        AppCollectionController2.class);
    pageRegistry.register("DetailsPage",
        detailsPageProvider,
        AppDetailPresenter.class);
    pageRegistry.register("CollectionPage",
        collectionPageProvider,
        AppCollectionController.class);
    pageRegistry.register("MoreDetailsPage",
        moreDetailsPageProvider,
        AppDetailPresenterFactory.class);
    pageRegistry.register("TermsOfServicePage",
        termsOfServicePageProvider,
        StorePageFactory.class);
    pageRegistry.register("AccountSwitcherPage",
        accountSwitcherPageProvider,
        PopupController.class);

    // pageRegistry comes from new, so it is never null and this check always passes.
    return Preconditions.checkNotNull(pageRegistry, "Cannot return null from a non-@Nullable @Provides method");
  }
}
