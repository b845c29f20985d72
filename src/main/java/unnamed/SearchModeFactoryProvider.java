/*
 * Provider that builds a new SearchModeFactory on each get(). It resolves the event hub and home
 * controller immediately but passes the search controller provider through, so a fresh controller
 * is made for each page rather than for each factory.
 */
package unnamed;

import javax.inject.Provider;

public final class SearchModeFactoryProvider implements Provider {
    private final Provider eventHub;
    private final Provider buttonsBar;
    private final Provider searchViewProvider;

    @Override
    public final Object get() {
        return new SearchModeFactory((EntityRegistryApi) this.eventHub.get(),
                (HomeController) this.buttonsBar.get(),
                searchViewProvider);
    }

    public SearchModeFactoryProvider(Provider eventHub, Provider buttonsBar, Provider searchViewProvider) {
        this.eventHub = eventHub;
        this.buttonsBar = buttonsBar;
        this.searchViewProvider = searchViewProvider;
    }
}
