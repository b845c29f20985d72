/*
 * Provider that builds a new CardBinder2 on each get call, taking the context and the metadata
 * creator from its two providers and casting them to the expected types.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class CardBinderFactory implements Provider {

    private final Provider contextProvider;
    private final Provider repositoryProvider;

    public CardBinderFactory(Provider contextProvider, Provider repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new CardBinder2((Context)this.contextProvider.get(), (DiscoveryMetadataCreator)this.repositoryProvider.get());
    }
}
