/*
 * Listener for one wheel's more button. It restores the whole fetched list as the controller's
 * pendingResults, then shows the chosen card group as a fresh flat result view. A later back press
 * in results mode then rebuilds the wheels from that list.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

import java.util.List;

final class RetryResultsListener implements EventListener {
    private final SearchController controller;
    private final List results;
    private final FeaturedContent cardGroup;

    @Override
    public final void onEvent(Event event) {
        SearchController controller = this.controller;
        List results = this.results;
        FeaturedContent cardGroup = this.cardGroup;
        // Set before showResults runs, because showResults never touches pendingResults and
        // onBackPressed reads it afterwards.
        controller.pendingResults = results;
        controller.showResults(cardGroup, false);
    }

    RetryResultsListener(SearchController controller, List results, FeaturedContent cardGroup) {
        this.controller = controller;
        this.results = results;
        this.cardGroup = cardGroup;
    }
}
