package unnamed;

import android.content.Context;

/**
 * Every get call builds a new SearchPresenter. Context and registry are resolved right away, while
 * the suggestion and panel providers are passed on unresolved.
 */
public final class SearchPresenterFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 entityManagerProvider;
    private final Provider2 panelProvider;
    private final Provider2 suggestionsProvider;

    public SearchPresenterFactory(Provider2 contextProvider, Provider2 entityManagerProvider, Provider2 suggestionsProvider, Provider2 panelProvider) {
        this.contextProvider = contextProvider;
        this.entityManagerProvider = entityManagerProvider;
        this.suggestionsProvider = suggestionsProvider;
        this.panelProvider = panelProvider;
    }

    @Override
    public final Object get() {
        return new SearchPresenter((Context) this.contextProvider.get(), (EntityRegistryApi) this.entityManagerProvider.get(), this.suggestionsProvider, this.panelProvider);
    }
}
