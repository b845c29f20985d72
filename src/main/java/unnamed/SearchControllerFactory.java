/*
 * Provider that builds a new SearchController on each get(). Seven of its twelve providers are
 * resolved at that moment, and their results are cast to the constructor's types. The view, search
 * bar, wheel, results view and buttons providers are passed through unresolved, so the controller
 * draws a new instance each time it builds that part of the page. Each controller made this way
 * constructs its own listener objects and hands them to the dispatcher in its constructor.
 */
package unnamed;

import android.content.Context;

import java.util.Random;
import javax.inject.Provider;

public final class SearchControllerFactory implements Provider {
    private final Provider hubProvider;
    private final Provider adapterProvider;
    private final Provider viewProvider;
    private final Provider searchBarProvider;
    private final Provider wheelProvider;
    private final Provider guideProvider;
    private final Provider resultsViewProvider;
    private final Provider cardBinderProvider;
    private final Provider configProvider;
    private final Provider buttonsProvider;
    private final Provider contextProvider;
    private final Provider randomProvider;

    @Override
    public final Object get() {
        // The Context is used only to read its Resources, and the hub's dispatcher is fetched once
        // while the controller is constructed.
        return new SearchController(
                (EntityRegistryApi) this.hubProvider.get(),
                (SuggestionsObserver) this.adapterProvider.get(),
                this.viewProvider,
                this.searchBarProvider,
                this.wheelProvider,
                (DaydreamLauncher) this.guideProvider.get(),
                this.resultsViewProvider,
                (CardViewFactory) this.cardBinderProvider.get(),
                (GConfigManager) this.configProvider.get(),
                this.buttonsProvider,
                (Context) this.contextProvider.get(),
                (Random) this.randomProvider.get());
    }

    /**
     * Stores the twelve providers without calling any of them, so nothing is resolved until get()
     * runs.
     */
    public SearchControllerFactory(Provider hubProvider,
                                   Provider adapterProvider,
                                   Provider viewProvider,
                                   Provider searchBarProvider,
                                   Provider wheelProvider,
                                   Provider guideProvider,
                                   Provider resultsViewProvider,
                                   Provider cardBinderProvider,
                                   Provider configProvider,
                                   Provider buttonsProvider,
                                   Provider contextProvider,
                                   Provider randomProvider) {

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
