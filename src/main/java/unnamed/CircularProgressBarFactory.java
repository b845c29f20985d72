/*
 * Provider that builds a new CircularProgressBar on each get() from the registry supplied by the
 * wrapped provider.
 */
package unnamed;

import javax.inject.Provider;

public final class CircularProgressBarFactory implements Provider {
    private final Provider provider;

    public CircularProgressBarFactory(Provider factory) {
        this.provider = factory;
    }

    @Override
    public final Object get() {
        return new CircularProgressBar((EntityRegistryApi) provider.get());
    }
}
