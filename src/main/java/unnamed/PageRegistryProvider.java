/*
 * Builds a fresh PageRegistry on each get(), mapping three page names to their page providers and
 * factory classes.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageRegistryProvider implements Provider {
    private final AppComponent2 component;
    private final Provider guidePages;
    private final Provider searchPage;
    private final Provider collectionPage;

    public PageRegistryProvider(AppComponent2 component, Provider guidePages, Provider searchPage, Provider collectionPage) {
        this.component = component;
        this.guidePages = guidePages;
        this.searchPage = searchPage;
        this.collectionPage = collectionPage;
    }

    @Override
    public final Object get() {
        AppComponent2 component = this.component;
        Provider guidePages = this.guidePages;
        Provider searchPage = this.searchPage;
        Provider collectionPage = this.collectionPage;
        // Each registration pairs a name with the provider and factory class for that page.
        // CollectionPageFactory's pages are the ones that restore from a "collectionId" bundle.
        // checkNotNull below cannot fail on the registry built here.
        PageRegistry registry = new PageRegistry();
        registry.register("Guide Collections Page", guidePages, HomeFragmentFactory.class);
        registry.register("Search Page", searchPage, SearchModeFactory.class);
        registry.register("Collection Page", collectionPage, CollectionPageFactory.class);
        return (PageRegistry)Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    }
}
