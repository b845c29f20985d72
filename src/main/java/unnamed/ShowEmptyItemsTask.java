/*
 * Runs on the card list after a failed page load. It marks the adapter empty, which ends
 * pagination, and clears the pending-load flag.
 */
package unnamed;

final class ShowEmptyItemsTask implements Runnable {
    private final LoadMoreCallback callback;

    ShowEmptyItemsTask(LoadMoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoadMoreCallback callback = this.callback;
        // Passing null sets the adapter's empty flag, so hasNextPage turns false and the trailing
        // slot disappears. Cards already loaded stay in place.
        callback.scrollListener.cardList.adapter.setCollection(null);
        callback.scrollListener.cardList.pendingScroll = false;
    }
}
