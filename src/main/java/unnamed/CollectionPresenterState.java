/*
 * Bundles the collaborators used for loading collections, all fixed at construction.
 * CollectionLoader reads the event reporter to report each response and the metadata creator to
 * convert the response into FeaturedContent.
 */
package unnamed;

public class CollectionPresenterState {
    public static final String TAG = CollectionPresenterState.class.getSimpleName();
    /**
     * Package-private, unlike the other fields, so only classes in this package, such as
     * CollectionLoader, read it.
     */
    final CollectionEventReporter eventReporter;
    public final CollectionsLoader loader;
    public final DiscoveryMetadataCreator metadataCreator;
    public final AccountProvider prefs;
    public final LaunchTargets requestBuilder;

    public CollectionPresenterState(AccountProvider sharedDataPrefs,
                                    CollectionEventReporter collectionEventReporter,
                                    CollectionsLoader collectionsLoader,
                                    DiscoveryMetadataCreator discoveryMetadataCreator,
                                    LaunchTargets requestBuilder) {
        this.prefs = sharedDataPrefs;
        this.eventReporter = collectionEventReporter;
        this.loader = collectionsLoader;
        this.metadataCreator = discoveryMetadataCreator;
        this.requestBuilder = requestBuilder;
    }
}
