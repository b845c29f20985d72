package unnamed;

import android.content.Context;

public final class TutorialPresenterFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 entityManagerProvider;

    public TutorialPresenterFactory(Provider2 entityManagerProvider, Provider2 contextProvider) {
        this.entityManagerProvider = entityManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Every get call builds a new presenter, which runs the panel attach in the constructor
        // again.
        return new TutorialPresenter((EntityRegistryApi) this.entityManagerProvider.get(), (Context) this.contextProvider.get());
    }
}
