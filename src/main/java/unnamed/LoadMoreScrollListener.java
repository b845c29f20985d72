/*
 * Scroll listener for a single-section result list that asks for the next page of cards as the
 * user nears the end. It loads only when the results are not multi-row, no load is running and a
 * next page token exists. The shared loadingMore flag on the results adapter keeps repeat requests
 * from starting.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final SearchResultsAdapter adapter;
    private final CardAdapter cardAdapter;
    private final LinearLayoutManager layoutManager;

    LoadMoreScrollListener(SearchResultsAdapter searchResultsAdapter, CardAdapter cardAdapter, LinearLayoutManager linearLayoutManager) {
        this.adapter = searchResultsAdapter;
        this.cardAdapter = cardAdapter;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Example: with 20 items and item 17 last visible, 17 + 3 >= 20, so a load starts.
        if (!this.adapter.isMultiRow() && !this.adapter.loadingMore && this.cardAdapter.nextPageToken != null && this.layoutManager.findLastVisibleItemPosition() + 3 >= this.layoutManager.getItemCount()) {
            SearchResultsAdapter searchResultsAdapter = this.adapter;
            // Items and token are read from the list's current adapter, which configureRowList
            // sets to the card adapter passed in here.
            CardAdapter scrolledAdapter = (CardAdapter) recyclerView.getAdapter();
            // Set before the request, so scroll events during the load don't start a second one.
            searchResultsAdapter.loadingMore = true;
            // Passes the first card's type, or 0 for an empty list.
            searchResultsAdapter.resultLoader.loadMoreResults(!scrolledAdapter.items.isEmpty() ? ((AppContent) scrolledAdapter.items.get(0)).type.intValue() : 0, scrolledAdapter.nextPageToken, new SearchResultsCallback(searchResultsAdapter, recyclerView, scrolledAdapter));
        }
    }
}
