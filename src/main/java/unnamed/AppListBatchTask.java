/*
 * Fills one row batch with app cards from a section, capping the row and adding a see-more card
 * when the section is long, then pads the batch and attaches the completion callback. It runs only
 * while the batch is empty, so repeat runs add nothing. The see-more card opens the full
 * collection through CollectionRetryListener.
 */
package unnamed;

import com.google.android.apps.vr.home.R;
import com.google.vr.internal.lullaby.Event;

final class AppListBatchTask implements Runnable {
    private final AppListRowModule module;
    private final AppInfo section;
    private final int batchStart;
    private final MainThreadEventCallback callback;
    private final AppCluster output;

    AppListBatchTask(AppListRowModule module, AppInfo section,
                            int batchStart, MainThreadEventCallback callback, AppCluster output) {
        this.module = module;
        this.section = section;
        this.batchStart = batchStart;
        this.callback = callback;
        this.output = output;
    }

    @Override
    public final void run() {
        AppListRowModule module = this.module;
        AppInfo section = this.section;
        int batchStart = this.batchStart;
        MainThreadEventCallback callback = this.callback;
        AppCluster output = this.output;
        if (output.cardCount <= 0) {
            AppContent[] items = null;
            boolean hasMore = false;
            int itemCount = 0;
            // A section with null items binds no cards and adds no see-more card, but the batch is
            // still padded and given its callback.
            if (section.items != null) {
                items = section.items;
                // Rows with more than six apps show five cards followed by a see-more card.
                if (section.items.length > 6) {
                    // For nine items the row shows items 0 to 4 and then the see-more card;
                    // exactly six items show all six and no see-more card.
                    itemCount = 5;
                    hasMore = true;
                } else {
                    itemCount = section.items.length;
                    hasMore = false;
                }
            }
            for (int i = 0; i < itemCount; i++) {
                // batchStart is passed as loadIndex, so card 3 in the row starting at 2 logs index
                // 2003 under list id 2005.
                AppCard cardView = module.cardBinder.bindAppCard(section.items[i], batchStart, i, 2005);
                output.addCard(cardView);
            }
            if (hasMore) {
                SeeMoreCard moreView =
                        (SeeMoreCard) module.sectionPresenterFactory.get();
                String title = module.resources.getString(R.string.store_see_more);
                moreView.textEntity.setText(title);
                String id = section.id;
                Event setupLoggingEvent = moreView.context.createEvent("lull::SetupLoggingEvent");
                setupLoggingEvent.set("entity", moreView.backgroundEntity);
                setupLoggingEvent.set("id", Integer.valueOf(2004));
                setupLoggingEvent.set(
                        "action_event", Long.valueOf(moreView.context.hashName("ClickEvent")), "lull::HashValue");
                // The see-more card logs list id 2004 with the row's start as its index and the
                // section id as content id.
                setupLoggingEvent.set("index", Integer.valueOf(batchStart));
                setupLoggingEvent.set("content_id", id);
                moreView.dispatcher.dispatchEvent(setupLoggingEvent);
                CollectionRetryListener moreListener = new CollectionRetryListener(module, section);
                moreView.backgroundEntity.addEventCallback("ClickEvent", new InteractionGatedListener2(moreView, moreListener));
                output.addCard(moreView);
            }
            output.fillEmptyCards();
            output.setCompletionCallback(callback);
        }
    }
}
