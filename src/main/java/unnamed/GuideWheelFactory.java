/*
 * Injection provider that builds a GuideWheel from the lullaby registry; the warmup provider is
 * resolved before construction and its result discarded.
 */
package unnamed;

import javax.inject.Provider;

public final class GuideWheelFactory implements Provider {
    private final Provider lullabyProvider;
    private final Provider warmupProvider;

    @Override
    public final Object get() {
        EntityRegistryApi lullaby = (EntityRegistryApi)this.lullabyProvider.get();
        this.warmupProvider.get();
        return new GuideWheel(lullaby);
    }

    public GuideWheelFactory(Provider lullaby, Provider warmup) {

        this.lullabyProvider = lullaby;
        this.warmupProvider = warmup;
    }
}
