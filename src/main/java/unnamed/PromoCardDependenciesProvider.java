package unnamed;

/**
 * The event system and visibility tracker are created fresh on each call. The secondary provider
 * is passed on without being created.
 */
public final class PromoCardDependenciesProvider implements Provider2 {
    private final Provider2 eventSystemProvider;
    private final Provider2 secondaryProvider;
    private final Provider2 visibilityTrackerProvider;


    public PromoCardDependenciesProvider(Provider2 eventSystemProvider, Provider2 secondaryProvider, Provider2 visibilityTrackerProvider) {
        this.eventSystemProvider = eventSystemProvider;
        this.secondaryProvider = secondaryProvider;
        this.visibilityTrackerProvider = visibilityTrackerProvider;
    }

    @Override
    public final Object create() {
        return new PromoCardDependencies(
                (EntityRegistryApi) eventSystemProvider.create(),
                secondaryProvider,
                (EventHub) visibilityTrackerProvider.create());
    }

}
