/*
 * Provider that builds a new SearchSuggestionsView on each get, casting its two provider values to
 * Context and EntityRegistryApi; a value of the wrong type fails with ClassCastException inside
 * get.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class SearchSuggestionsViewProvider implements Provider {
    private final Provider contextProvider;
    private final Provider engineProvider;

    public SearchSuggestionsViewProvider(Provider contextProvider, Provider engineProvider) {
        this.contextProvider = contextProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public final Object get() {
        return new SearchSuggestionsView(
                (Context) contextProvider.get(),
                (EntityRegistryApi) engineProvider.get()
        );
    }
}
