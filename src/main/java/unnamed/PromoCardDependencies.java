package unnamed;

/**
 * Holds the three collaborators that PromoCardDependenciesProvider builds. Every field is final
 * and set once.
 */
public final class PromoCardDependencies {
    public final EntityRegistryApi eventSystem;
    public final Provider2 secondaryProvider;
    public final EventHub visibilityTracker;

    public PromoCardDependencies(EntityRegistryApi eventSystem, Provider2 secondaryProvider, EventHub visibilityTracker) {
        this.eventSystem = eventSystem;
        this.secondaryProvider = secondaryProvider;
        this.visibilityTracker = visibilityTracker;
    }
}
