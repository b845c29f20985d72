/*
 * An injection provider that creates a new CardContext every time get is called.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * get builds a CardContext. The icon provider is passed on unresolved, while the other four
 * providers are resolved on every call.
 */
public final class CardPresenterFactory implements Provider {
    private final Provider entityManagerProvider;
    private final Provider imageUrlBuilderProvider;
    private final Provider executorProvider;
    private final Provider iconProvider;
    private final Provider visibilityTrackerProvider;

    /**
     * Parameter order differs from field order: the icon provider comes second and the executor
     * provider last.
     */
    public CardPresenterFactory(Provider entityManagerProvider, Provider iconProvider, Provider imageUrlBuilderProvider, Provider visibilityTrackerProvider, Provider executorProvider) {
        this.entityManagerProvider = entityManagerProvider;
        this.iconProvider = iconProvider;
        this.imageUrlBuilderProvider = imageUrlBuilderProvider;
        this.visibilityTrackerProvider = visibilityTrackerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The casts assume each provider yields the named type; a mismatch throws
        // ClassCastException inside get.
        return new CardContext((EntityRegistryApi) this.entityManagerProvider.get(), this.iconProvider, (FifeUrlUtils) this.imageUrlBuilderProvider.get(), (EventBus) this.visibilityTrackerProvider.get(), (Executor) this.executorProvider.get());
    }
}
