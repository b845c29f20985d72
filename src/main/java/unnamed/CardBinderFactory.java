package unnamed;

import android.content.Context;

public final class CardBinderFactory implements Provider2 {

    private final Provider2 contextProvider;
    private final Provider2 repositoryProvider;

    public CardBinderFactory(Provider2 contextProvider, Provider2 repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a new CardBinder2 on every call, fetching context and repository from their providers
     * each time.
     */
    @Override
    public final Object get() {
        return new CardBinder2((Context)this.contextProvider.get(), (DiscoveryMetadataCreator)this.repositoryProvider.get());
    }
}
