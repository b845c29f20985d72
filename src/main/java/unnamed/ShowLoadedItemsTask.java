package unnamed;

final class ShowLoadedItemsTask implements Runnable {
    private final LoadMoreCallback callback;
    private final AppCollectionResponse response;

    ShowLoadedItemsTask(LoadMoreCallback callback, AppCollectionResponse result) {
        this.callback = callback;
        this.response = result;
    }

    @Override
    public final void run() {
        LoadMoreCallback callback = this.callback;
        AppCollectionResponse response = this.response;
        // result is non-null here, because LoadMoreCallback checks it before posting.
        callback.scrollListener.cardList.adapter.setCollection(response.result.collection);
        callback.scrollListener.cardList.pendingScroll = false;
    }
}
