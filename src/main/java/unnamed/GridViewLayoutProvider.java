/*
 * Builds a new GridViewLayout on each get call from the registry its provider supplies.
 */
package unnamed;

import javax.inject.Provider;

public final class GridViewLayoutProvider implements Provider {
    private final Provider registryProvider;

    public GridViewLayoutProvider(Provider provider) {
        this.registryProvider = provider;
    }

    @Override
    public final Object get() {
        return new GridViewLayout((EntityRegistryApi) this.registryProvider.get());
    }
}
