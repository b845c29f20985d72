package unnamed;

import android.content.Context;

import java.util.Random;

/**
 * Makes a new SearchController on each get(). The hub, fetcher, launcher, card binder, flags,
 * context and random are resolved here. The view, search bar, wheel, results view and buttons
 * providers are passed on unresolved, because the controller asks them for fresh instances when a
 * page is prepared or results are shown.
 */
public final class SearchControllerFactory implements Provider2 {
    private final Provider2 hubProvider;
    private final Provider2 adapterProvider;
    private final Provider2 viewProvider;
    private final Provider2 searchBarProvider;
    private final Provider2 wheelProvider;
    private final Provider2 guideProvider;
    private final Provider2 resultsViewProvider;
    private final Provider2 cardBinderProvider;
    private final Provider2 configProvider;
    private final Provider2 buttonsProvider;
    private final Provider2 contextProvider;
    private final Provider2 randomProvider;

    @Override
    public final Object get() {
        return new SearchController(
                (EntityRegistryApi) this.hubProvider.get(),
                (SearchFetcher) this.adapterProvider.get(),
                this.viewProvider,
                this.searchBarProvider,
                this.wheelProvider,
                (DaydreamLauncher) this.guideProvider.get(),
                this.resultsViewProvider,
                (CardViewFactory) this.cardBinderProvider.get(),
                (FeatureFlags) this.configProvider.get(),
                this.buttonsProvider,
                (Context) this.contextProvider.get(),
                (Random) this.randomProvider.get());
    }

    public SearchControllerFactory(Provider2 hubProvider,
                                   Provider2 adapterProvider,
                                   Provider2 viewProvider,
                                   Provider2 searchBarProvider,
                                   Provider2 wheelProvider,
                                   Provider2 guideProvider,
                                   Provider2 resultsViewProvider,
                                   Provider2 cardBinderProvider,
                                   Provider2 configProvider,
                                   Provider2 buttonsProvider,
                                   Provider2 contextProvider,
                                   Provider2 randomProvider) {

        this.hubProvider = hubProvider;
        this.adapterProvider = adapterProvider;
        this.viewProvider = viewProvider;
        this.searchBarProvider = searchBarProvider;
        this.wheelProvider = wheelProvider;
        this.guideProvider = guideProvider;
        this.resultsViewProvider = resultsViewProvider;
        this.cardBinderProvider = cardBinderProvider;
        this.configProvider = configProvider;
        this.buttonsProvider = buttonsProvider;
        this.contextProvider = contextProvider;
        this.randomProvider = randomProvider;

    }

}
