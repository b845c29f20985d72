package unnamed;

/**
 * Builds the page registry behind the three named pages; each name is tied to one provider and one
 * factory class.
 */
public final class PageRegistryProvider implements Provider2 {
    private final AppComponent2 component;
    private final Provider2 guidePages;
    private final Provider2 searchPage;
    private final Provider2 collectionPage;

    public PageRegistryProvider(AppComponent2 component, Provider2 guidePages, Provider2 searchPage, Provider2 collectionPage) {
        this.component = component;
        this.guidePages = guidePages;
        this.searchPage = searchPage;
        this.collectionPage = collectionPage;
    }

    @Override
    public final Object get() {
        AppComponent2 component = this.component;
        Provider2 guidePages = this.guidePages;
        Provider2 searchPage = this.searchPage;
        Provider2 collectionPage = this.collectionPage;
        // A new registry is built on each get() call, so separate callers never share an instance
        // unless an outer scope caches it.
        PageRegistry registry = new PageRegistry();
        registry.register("Guide Collections Page", guidePages, HomeFragmentFactory.class);
        registry.register("Search Page", searchPage, SearchModeFactory.class);
        registry.register("Collection Page", collectionPage, CollectionPageFactory.class);
        return (PageRegistry)Preconditions2.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    }
}
