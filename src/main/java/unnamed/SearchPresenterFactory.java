/*
 * A provider that builds a new SearchPresenter on each get, resolving the context and entity
 * registry every time.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Provider {
    private final Provider contextProvider;
    private final Provider entityManagerProvider;
    private final Provider panelProvider;
    private final Provider suggestionsProvider;

    public SearchPresenterFactory(Provider contextProvider, Provider entityManagerProvider, Provider suggestionsProvider, Provider panelProvider) {
        this.contextProvider = contextProvider;
        this.entityManagerProvider = entityManagerProvider;
        this.suggestionsProvider = suggestionsProvider;
        this.panelProvider = panelProvider;
    }

    @Override
    public final Object get() {
        // The suggestions and panel providers are passed unresolved; SearchPresenter calls the
        // suggestions provider once per showSuggestions.
        return new SearchPresenter((Context) this.contextProvider.get(), (EntityRegistryApi) this.entityManagerProvider.get(), this.suggestionsProvider, this.panelProvider);
    }
}
