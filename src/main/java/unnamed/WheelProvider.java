/*
 * Supplies a new HomeScene on every get. It uses the registry that the registry provider yields at
 * that moment and passes the wheel-list provider on unresolved.
 */
package unnamed;

import javax.inject.Provider;

public final class WheelProvider implements Provider {
    /**
     * Read again on each get, and its result is cast to EntityRegistryApi.
     */
    private final Provider registryProvider;
    private final Provider wheelListProvider;

    public WheelProvider(
            Provider registryProvider,
            Provider wheelListProvider) {
        this.registryProvider = registryProvider;
        this.wheelListProvider = wheelListProvider;
    }

    @Override
    public final Object get() {
        // Passes the wheel-list provider itself, so each HomeScene gets its wheel list in its own
        // constructor.
        return new HomeScene((EntityRegistryApi) this.registryProvider.get(), this.wheelListProvider);
    }
}
