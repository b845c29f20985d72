/*
 * Handles the result of a collection load for one session. A failure or a 404 status puts an
 * offline notice with a retry listener in place of the collection; a 503 status shows the error
 * dialog; a 200 status splits the items into batches of six, each filled lazily by its own
 * AppBatchLoadTask.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.text.TextUtils;

final class AppCollectionResponseHandler implements ResultCallback3 {
    private final AppCollectionSession session;

    AppCollectionResponseHandler(AppCollectionSession session) {
        this.session = session;
    }

    @Override
    public final void onFailure(Exception exception) {
        AppCollectionSession session = this.session;
        OfflineNotice errorView;
        // Clearing loading lets the next onVisible call send a new request.
        session.loading = false;
        errorView =
                session.controller.viewFactory.createReadyView();
        session.view.setCollection(errorView);
        errorView.setRetryListener(new AppCollectionRetryListener(session));
    }

    @Override
    public final void onSuccess(@Nullable Object response) {
        CollectionResponse collectionResponse = (CollectionResponse) response;
        AppCollectionSession session = this.session;
        // Set for every status, not only 200, so a later onVisible sends no new request until a
        // failure or requestAppCollection clears it.
        session.loading = true;
        AppCollectionController controller = session.controller;
        int responseStatus = AppCollectionController.statusFromResponse(collectionResponse);
        if (responseStatus == 200) {
            AppCollection view = session.view;
            // Non-null here, because status 200 requires the discovery part, its collection and non-empty items.
            AppInfo section = collectionResponse.discoveryCollections.collection;
            if (!TextUtils.isEmpty(section.title)) {
                view.title.setText(section.title);
            }
            RefreshCompleteListener refreshCompleteListener = new RefreshCompleteListener(view);
            // Ceiling division: 14 items give (14 + 5) / 6 = 3 batches starting at 0, 6 and 12.
            int batchCount = (section.items.length + 6 - 1) / 6;
            for (int batchIndex = 0; batchIndex < batchCount; batchIndex++) {
                AppCluster batch = (AppCluster) controller.batchProvider.get();
                // The batch logs under list id 2007 with its batch index, while the cards inside
                // it log under 2008.
                batch.setLogInfo(2007, batchIndex, section.id);
                batch.setLoadCallback(new AppBatchLoadTask(controller, batch, refreshCompleteListener, section, batchIndex * 6));
                // Only the first batch reports completion.
                refreshCompleteListener = null;
                // Each batch is registered with the layout helper and its root added to the
                // collection layout and the scroll controls, in batch order.
                view.layoutHelper.add(batch);
                Entity entity = batch.getRoot();
                view.collectionLayout.addChild(entity);
                view.scrollControls.onSnapped(entity);
            }
        } else if (responseStatus == 503) {
            session.view.setCollection(session.controller.errorViewFactory.createDialog());
        } else {
            OfflineNotice errorView = session.controller.viewFactory.createReadyView();
            session.view.setCollection(errorView);
            errorView.setRetryListener(
                    new AppCollectionRetryListener(session));
        }
    }
}
