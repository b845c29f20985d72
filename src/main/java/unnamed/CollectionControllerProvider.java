/*
 * Builds a new CollectionController on each get from a registry and a GridViewLayout taken from
 * its two providers. Each call attaches the layout it received under the panel's layout child, and
 * a provider yielding another type fails its cast.
 */
package unnamed;

import javax.inject.Provider;

public final class CollectionControllerProvider implements Provider {
    private final Provider registryProvider;
    private final Provider layoutProvider;

    public CollectionControllerProvider(Provider registryProvider, Provider layoutProvider) {
        this.registryProvider = registryProvider;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public final Object get() {
        return new CollectionController((EntityRegistryApi) this.registryProvider.get(), (GridViewLayout) this.layoutProvider.get());
    }
}
