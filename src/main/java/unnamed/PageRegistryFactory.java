package unnamed;

public final class PageRegistryFactory implements Provider2 {
  private final Provider2 playStoreProvider;
  private final Provider2 detailsPageProvider;
  private final Provider2 collectionPageProvider;
  private final Provider2 moreDetailsPageProvider;
  private final Provider2 termsOfServicePageProvider;
  private final Provider2 accountSwitcherPageProvider;

  public PageRegistryFactory(Provider2 playStoreProvider, Provider2 detailsPageProvider,
      Provider2 collectionPageProvider, Provider2 moreDetailsPageProvider,
      Provider2 termsOfServicePageProvider, Provider2 accountSwitcherPageProvider) {
    this.playStoreProvider = playStoreProvider;
    this.detailsPageProvider = detailsPageProvider;
    this.collectionPageProvider = collectionPageProvider;
    this.moreDetailsPageProvider = moreDetailsPageProvider;
    this.termsOfServicePageProvider = termsOfServicePageProvider;
    this.accountSwitcherPageProvider = accountSwitcherPageProvider;
  }

  /**
   * Delegates to the static method so the registry can also be built without a factory instance.
   */
  @Override
  public final Object provide() {
    return createPageRegistry(playStoreProvider, detailsPageProvider,
        collectionPageProvider, moreDetailsPageProvider, termsOfServicePageProvider,
        accountSwitcherPageProvider);
  }

  /**
   * Builds a new PageRegistry on every call with six entries, each a name, its page provider and a
   * class. The class paired with a name need not match it: TermsOfServicePage pairs with
   * StorePageFactory and AccountSwitcherPage with PopupController.
   */
  public static PageRegistry createPageRegistry(Provider2 playStoreProvider,
      Provider2 detailsPageProvider, Provider2 collectionPageProvider,
      Provider2 moreDetailsPageProvider, Provider2 termsOfServicePageProvider,
      Provider2 accountSwitcherPageProvider) {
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

    // The registry was just constructed here, so this null check cannot fail.
    return Preconditions2.checkNotNull(pageRegistry, "Cannot return null from a non-@Nullable @Provides method");
  }
}
