package unnamed;

import android.accounts.Account;
import android.support.annotation.Nullable;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

/**
 * A callback that either loads the results of a collection call into the UI or reports
 * the failure to the collection callback.
 */
public final class CollectionLoader implements ResultCallback3 {
    private final CollectionPresenterState state;
    private final Account account;
    private final CollectionCallback3 callback;

    public CollectionLoader(CollectionPresenterState state, Account account, CollectionCallback3 callback) {
        this.state = state;
        this.account = account;
        this.callback = callback;
    }

    /**
     * Failures whose StatusRuntimeException cause has the CANCELLED code are dropped without
     * notice. Any other failure, including one with no such cause, calls onEmpty.
     */
    @Override
    public final void onFailure(@Nullable Exception exception) {
        StatusRuntimeException cause = FieldInjector.findCauseOfType(exception);
        if (cause == null || cause.getStatus().getCode() != Status.CANCELLED.getCode()) {
            callback.onEmpty();
        }
    }

    @Override
    public final void onSuccess(@Nullable Object response) {
        CollectionResponse appCollectionResponse = (CollectionResponse) response;
        // The response is reported before it is checked, so null and empty responses are reported
        // too.
        state.eventReporter.onCollectionResponse(account, appCollectionResponse);
        DiscoveryMetadataCreator metadata = state.metadataCreator;
        FeaturedContent fromProto = (appCollectionResponse == null || appCollectionResponse.discoveryCollections == null
                || appCollectionResponse.discoveryCollections.collection == null) ? null : FeaturedContent.fromProto(appCollectionResponse.discoveryCollections.collection, metadata);
        // A missing collection, a missing info, or a failed conversion goes to the failure path
        // instead of show().
        if (fromProto != null) {
            callback.show(fromProto);
        } else {
            onFailure(null);
        }
    }
}
