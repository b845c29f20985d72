package unnamed;

import android.content.Context;

public final class SearchBarViewProvider implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 engineProvider;

    public SearchBarViewProvider(Provider2 contextProvider, Provider2 engineProvider) {
        this.contextProvider = contextProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public final Object get() {
        // A new view on each get(); the providers must yield the cast types.
        return new SearchBarView((Context) contextProvider.get(), (EntityRegistryApi) engineProvider.get());
    }
}
