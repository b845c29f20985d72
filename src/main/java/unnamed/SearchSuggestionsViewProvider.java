package unnamed;

import android.content.Context;

public final class SearchSuggestionsViewProvider implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 engineProvider;

    public SearchSuggestionsViewProvider(Provider2 contextProvider, Provider2 engineProvider) {
        this.contextProvider = contextProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public final Object get() {
        // A new view on each get(); the providers must yield the cast types.
        return new SearchSuggestionsView(
                (Context) contextProvider.get(),
                (EntityRegistryApi) engineProvider.get()
        );
    }
}
