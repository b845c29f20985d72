/*
 * A provider that builds a new TitledWheelPresenter on each get, resolving the entity registry
 * provider every time.
 */
package unnamed;

import javax.inject.Provider;

public final class TitledWheelPresenterFactory implements Provider {
    private final Provider entityManagerProvider;

    public TitledWheelPresenterFactory(Provider entityManagerProvider) {
        this.entityManagerProvider = entityManagerProvider;
    }

    @Override
    public final Object get() {
        return new TitledWheelPresenter((EntityRegistryApi) this.entityManagerProvider.get());
    }
}
