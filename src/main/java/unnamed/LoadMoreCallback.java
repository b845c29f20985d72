/*
 * Receives the result of a next-page request and hands it to the card list on its own thread.
 * Failures are logged and post a ShowEmptyItemsTask. Successful responses with collections post a
 * ShowLoadedItemsTask. Either task clears the list's pendingScroll flag.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCardListView;

final class LoadMoreCallback implements ResultCallback3 {
    public final CardListScrollListener scrollListener;

    LoadMoreCallback(CardListScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void onFailure(@Nullable Exception e) {
        Log.e(DiscoveryCardListView.TAG, "Failed to load more items.", e);
        // Posted to the view so that adapter changes run on the thread that owns the list.
        this.scrollListener.cardList.post(new ShowEmptyItemsTask(this));
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        CollectionResponse rsp = (CollectionResponse) result;
        // A missing response or missing collections counts as a failure and is handled with a null
        // exception.
        if (rsp == null || rsp.discoveryCollections == null) {
            onFailure(null);
        } else {
            this.scrollListener.cardList.post(new ShowLoadedItemsTask(this, rsp));
        }
    }
}
