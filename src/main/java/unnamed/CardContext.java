/*
 * Immutable parameter object that groups five dependencies so they travel as one argument; all its
 * fields are public and final.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Holds what ResultCardBinder needs to build an app card. The image loader provider is kept
 * unresolved, so each card gets its own loader.
 */
public final class CardContext {
    public final EntityRegistryApi eventHub;
    /**
     * Call get when a card is built rather than keeping one result, so that each card keeps its
     * own loader.
     */
    public final Provider imageLoaderProvider;
    public final FifeUrlUtils urlUtils;
    public final EventBus eventBus;
    public final Executor executor;

    public CardContext(EntityRegistryApi eventHub, Provider imageLoaderProvider, FifeUrlUtils urlUtils, EventBus eventBus, Executor executor) {
        this.eventHub = eventHub;
        this.imageLoaderProvider = imageLoaderProvider;
        this.urlUtils = urlUtils;
        this.eventBus = eventBus;
        this.executor = executor;
    }
}
