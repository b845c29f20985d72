/*
 * Watches a card list's scrolling and asks for the next page of items as the user nears the end. A
 * load starts only when the card list has no load pending, its adapter reports another page, and
 * the last visible position plus five reaches the item count. The listener then sets the list's
 * pendingScroll flag and passes the collection id and next-page token to the list's
 * PaginationHelper. A LoadMoreCallback built around this listener later clears that flag.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoveryCardListView;

public final class CardListScrollListener extends RecyclerView.OnScrollListener {
    public final DiscoveryCardListView cardList;
    private final LinearLayoutManager layoutManager;

    public CardListScrollListener(DiscoveryCardListView view, LinearLayoutManager layoutManager) {
        this.cardList = view;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Request the next page once the last visible item is within five of the end.
        if (!this.cardList.pendingScroll && this.cardList.adapter.hasNextPage() && this.layoutManager.findLastVisibleItemPosition() + 5 >= this.layoutManager.getItemCount()) {
            DiscoveryCardListView discoveryCardListView = this.cardList;
            // Set before the request so that later scroll events do not start a second load. The
            // tasks posted by LoadMoreCallback set it back to false.
            discoveryCardListView.pendingScroll = true;
            PaginationHelper helper = discoveryCardListView.scrollHelper;
            String str = this.cardList.adapter.collection == null ? null : this.cardList.adapter.collection.id;
            discoveryCardListView = this.cardList;
            helper.loadPage(str, discoveryCardListView.adapter.collection == null ? null : discoveryCardListView.adapter.collection.nextPageToken, new LoadMoreCallback(this));
        }
    }
}
