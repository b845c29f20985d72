/*
 * A plain holder of the collaborators a load uses, all fixed at construction, plus the sections
 * list, which other code assigns directly. Nothing here loads, caches or clears anything by
 * itself.
 */
package unnamed;

import java.util.List;

/**
 * Holds what a home load needs, and the sections of the last successful load. sections stays null
 * until a load succeeds or the local cards are read.
 */
public final class GuideCollectionsFetcher {
    public final AccountProvider prefs;
    final CollectionEventReporter eventReporter;
    public final LocalAssetLoader localAssetLoader;
    public final CollectionsLoader loader;
    public final DiscoveryMetadataCreator metadataCreator;
    public final LaunchTargets requestBuilder;
    /**
     * Public and reassigned from outside with no locking here, so threads that share an instance
     * need their own ordering.
     */
    public List sections;

    public GuideCollectionsFetcher(AccountProvider prefs,
                                   CollectionEventReporter eventReporter,
                                   LocalAssetLoader localAssetLoader,
                                   CollectionsLoader loader,
                                   DiscoveryMetadataCreator metadataCreator,
                                   LaunchTargets requestBuilder) {
        this.prefs = prefs;
        this.eventReporter = eventReporter;
        this.localAssetLoader = localAssetLoader;
        this.loader = loader;
        this.metadataCreator = metadataCreator;
        this.requestBuilder = requestBuilder;
    }
}
