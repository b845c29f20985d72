package unnamed;

import java.util.concurrent.Executor;

/**
 * get builds a CardPresenterImpl. The icon provider is passed on unresolved, while the other four
 * providers are resolved on every call.
 */
public final class CardPresenterFactory implements Provider2 {
    private final Provider2 entityManagerProvider;
    private final Provider2 imageUrlBuilderProvider;
    private final Provider2 executorProvider;
    private final Provider2 iconProvider;
    private final Provider2 visibilityTrackerProvider;

    public CardPresenterFactory(Provider2 entityManagerProvider, Provider2 iconProvider, Provider2 imageUrlBuilderProvider, Provider2 visibilityTrackerProvider, Provider2 executorProvider) {
        this.entityManagerProvider = entityManagerProvider;
        this.iconProvider = iconProvider;
        this.imageUrlBuilderProvider = imageUrlBuilderProvider;
        this.visibilityTrackerProvider = visibilityTrackerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new CardPresenterImpl((EntityRegistryApi) this.entityManagerProvider.get(), this.iconProvider, (FifeUrlUtils) this.imageUrlBuilderProvider.get(), (EventHub) this.visibilityTrackerProvider.get(), (Executor) this.executorProvider.get());
    }
}
