/*
 * Fills one collection batch with app cards for a six-item window of the collection, starting at
 * startIndex, then pads the batch and attaches the completion callback. It runs as the batch's
 * load callback and does nothing once the batch already holds cards, so a second run adds no
 * duplicates.
 */
package unnamed;

final class AppBatchLoadTask implements Runnable {
    private final AppCollectionController controller;
    private final AppCluster batch;
    private final MainThreadEventCallback callback;
    private final AppInfo collection;
    private final int startIndex;

    AppBatchLoadTask(AppCollectionController controller, AppCluster batch,
                            MainThreadEventCallback callback, AppInfo collection, int startIndex) {
        this.controller = controller;
        this.batch = batch;
        this.callback = callback;
        this.collection = collection;
        this.startIndex = startIndex;
    }

    @Override
    public final void run() {
        AppCollectionController controller = this.controller;
        AppCluster batch = this.batch;
        MainThreadEventCallback callback = this.callback;
        AppInfo collection = this.collection;
        int startIndex = this.startIndex;
        if (batch.cardCount <= 0) {
            // Each batch holds up to six cards.
            int endIndex = Math.min(collection.items.length, startIndex + 6);
            for (int i = startIndex; i < endIndex; i++) {
                AppCard appCardResult = controller.cardBinder.bindAppCard(collection.items[i], 0, i, 2008);
                batch.addCard(appCardResult);
            }
            batch.fillEmptyCards();
            batch.setCompletionCallback(callback);
        }
    }
}
