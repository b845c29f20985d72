/*
 * Provider that wraps its own provider in a new InteractionController on each get(); the
 * controller calls that provider once, during its construction.
 */
package unnamed;

import javax.inject.Provider;

public final class InteractionControllerFactory implements Provider {
    private final Provider provider;

    public InteractionControllerFactory(Provider factory) {
        this.provider = factory;
    }

    @Override
    public final Object get() {
        return new InteractionController(provider);
    }
}
