/*
 * Holds the entity registry, the image-loader Provider and the EventBus that every VideoPromoCard
 * built here shares.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class VideoPromoCardDependencies {

    public final EntityRegistryApi eventSystem;
    public final Provider secondaryProvider;
    public final EventBus visibilityTracker;

    public VideoPromoCardDependencies(EntityRegistryApi entityRegistryApi, Provider secondaryProvider, EventBus eventBus) {
        this.eventSystem = entityRegistryApi;
        this.secondaryProvider = secondaryProvider;
        this.visibilityTracker = eventBus;
    }

    /** Builds a new card on each call, with its own image loader. */
    public VideoPromoCard createView() {
        // The raw Provider's result is cast, so a provider that yields anything other than an
        // ImageLoadHelper fails here with a ClassCastException.
        return new VideoPromoCard(this.eventSystem, (ImageLoadHelper) this.secondaryProvider.get(), this.visibilityTracker);
    }
}
