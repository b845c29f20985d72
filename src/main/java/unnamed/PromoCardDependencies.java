/*
 * Holds the entity registry, the image-loader Provider and the EventBus that every LargePromoCard
 * built here shares.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class PromoCardDependencies {
    public final EntityRegistryApi eventSystem;
    public final Provider secondaryProvider;
    public final EventBus visibilityTracker;

    public PromoCardDependencies(EntityRegistryApi eventSystem, Provider secondaryProvider, EventBus visibilityTracker) {
        this.eventSystem = eventSystem;
        this.secondaryProvider = secondaryProvider;
        this.visibilityTracker = visibilityTracker;
    }

    /** Builds a new card on each call, with its own image loader. */
    public LargePromoCard create() {
        // The raw Provider's result is cast, so a provider that yields anything other than an
        // ImageLoadHelper fails here with a ClassCastException.
        return new LargePromoCard(this.eventSystem, (ImageLoadHelper) this.secondaryProvider.get(), this.visibilityTracker);
    }
}
