package unnamed;

/**
 * The event system and visibility tracker are created anew on each call. The secondary provider
 * itself is passed on without being created.
 */
public final class VideoPromoCardDependenciesProvider implements Provider2 {
    private final Provider2 eventSystemProvider;
    private final Provider2 secondaryProvider;
    private final Provider2 visibilityTrackerProvider;

    public VideoPromoCardDependenciesProvider(Provider2 eventSystemProvider, Provider2 secondaryProvider, Provider2 visibilityTrackerProvider) {
        this.eventSystemProvider = eventSystemProvider;
        this.secondaryProvider = secondaryProvider;
        this.visibilityTrackerProvider = visibilityTrackerProvider;
    }

    @Override
    public final Object create() {
        return new VideoPromoCardDependencies(
                (EntityRegistryApi) this.eventSystemProvider.create(),
                this.secondaryProvider,
                (EventHub) this.visibilityTrackerProvider.create());
    }
}
