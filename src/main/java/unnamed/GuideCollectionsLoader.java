/*
 * Handles the result of a guide-collections request for one account. A response is accepted when
 * it carries guide collections whose status is absent or OK and at least one section converts to
 * FeaturedContent with items; the converted list is then stored on the fetcher and rendered. Every
 * other outcome goes through onFailure, which renders the error unless the StatusRuntimeException
 * found for the failure has the CANCELLED code.
 */
package unnamed;

import android.accounts.Account;
import android.support.annotation.Nullable;
import android.util.Log;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.ArrayList;
import java.util.List;

public final class GuideCollectionsLoader implements ResultCallback3 {
    private final GuideCollectionsFetcher fetcher;
    private final Account account;
    private final GuideCollectionsRenderer callback;

    public GuideCollectionsLoader(GuideCollectionsFetcher guideCollectionsManager, Account account, GuideCollectionsRenderer callback) {
        this.fetcher = guideCollectionsManager;
        this.account = account;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@Nullable Exception failure) {
        StatusRuntimeException exception = FieldInjector.findCauseOfType(failure);
        if (exception == null || exception.getStatus().getCode() != Status.CANCELLED.getCode()) {
            this.callback.renderError();
        }
    }

    @Override
    public final void onSuccess(@Nullable Object response) {
        CollectionResponse collectionResponse = (CollectionResponse) response;
        // Every response, including null or rejected ones, is reported before it is checked.
        this.fetcher.eventReporter.onCollectionResponse(this.account, collectionResponse);
        GuideCollectionsFetcher fetcher = this.fetcher;
        boolean success = false;
        if (collectionResponse != null && collectionResponse.guideCollections != null && (collectionResponse.guideCollections.getStatus() == null || collectionResponse.guideCollections.getStatus().getNumber() == ResponseStatus.OK.value)) {
            List result = new ArrayList();
            for (AppInfo appInfo : collectionResponse.guideCollections.sections) {
                FeaturedContent fromProto = FeaturedContent.fromProto(appInfo, fetcher.metadataCreator);
                // Sections with no items are left out, so for three sections holding 2, 0 and 5
                // items, two are kept.
                if (!fromProto.items.isEmpty()) {
                    result.add(fromProto);
                }
            }
            if (!result.isEmpty()) {
                // The fetcher's previous sections are replaced only here, so a rejected response
                // leaves them as they were.
                fetcher.sections = result;
                success = true;
            } else {
                Log.w("GuideCollectionsPanel", "Couldn't render RPC response");
            }
        }
        if (success) {
            this.callback.renderCollections(this.fetcher.sections);
        } else {
            onFailure(null);
        }
    }
}
