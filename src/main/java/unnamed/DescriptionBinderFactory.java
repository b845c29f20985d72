/*
 * Provider that creates a new DescriptionBinder on each get, passing only the metadata creator
 * from its second provider.
 */
package unnamed;

import javax.inject.Provider;

public final class DescriptionBinderFactory implements Provider {

    private final Provider contextProvider;
    private final Provider repositoryProvider;

    public DescriptionBinderFactory(Provider contextProvider, Provider repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The context is requested but the binder does not take it.
        this.contextProvider.get();
        // The cast throws ClassCastException if the provider yields a different type.
        DiscoveryMetadataCreator repository = (DiscoveryMetadataCreator)this.repositoryProvider.get();
        return new DescriptionBinder(repository);
    }
}
