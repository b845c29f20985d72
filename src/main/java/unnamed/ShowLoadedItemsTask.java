/*
 * Runs on the card list after a page arrives. It appends the page's collection to the adapter and
 * clears the pending-load flag so that scrolling can request the next page.
 */
package unnamed;

final class ShowLoadedItemsTask implements Runnable {
    private final LoadMoreCallback callback;
    private final CollectionResponse response;

    ShowLoadedItemsTask(LoadMoreCallback callback, CollectionResponse result) {
        this.callback = callback;
        this.response = result;
    }

    @Override
    public final void run() {
        LoadMoreCallback callback = this.callback;
        CollectionResponse response = this.response;
        // setCollection appends the new items and stores this page's collection, whose
        // nextPageToken decides whether another page exists.
        callback.scrollListener.cardList.adapter.setCollection(response.discoveryCollections.collection);
        callback.scrollListener.cardList.pendingScroll = false;
    }
}
