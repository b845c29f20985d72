/*
 * A provider that creates a new TutorialPresenter on each get.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class TutorialPresenterFactory implements Provider {
    private final Provider contextProvider;
    private final Provider entityManagerProvider;

    /**
     * Takes the entity registry provider first and the context provider second, matching the order
     * of the TutorialPresenter constructor.
     */
    public TutorialPresenterFactory(Provider entityManagerProvider, Provider contextProvider) {
        this.entityManagerProvider = entityManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new TutorialPresenter((EntityRegistryApi) this.entityManagerProvider.get(), (Context) this.contextProvider.get());
    }
}
