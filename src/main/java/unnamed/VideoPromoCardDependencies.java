package unnamed;

/**
 * Holds the three collaborators that VideoPromoCardDependenciesProvider builds. Every field is
 * final and set once.
 */
public final class VideoPromoCardDependencies {

    public final EntityRegistryApi eventSystem;
    public final Provider2 secondaryProvider;
    public final EventHub visibilityTracker;

    public VideoPromoCardDependencies(EntityRegistryApi entityRegistryApi, Provider2 secondaryProvider, EventHub eventBus) {
        this.eventSystem = entityRegistryApi;
        this.secondaryProvider = secondaryProvider;
        this.visibilityTracker = eventBus;
    }
}
