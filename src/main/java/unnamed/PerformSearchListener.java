/*
 * Forwards the event's search_text field to performSearch2 with no result count and no image data,
 * which makes it a plain text search.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class PerformSearchListener implements EventListener {
    private final SearchController controller;

    @Override
    public final void onEvent(Event event) {
        this.controller.performSearch2((String) event.get("search_text", String.class), null, null);
    }

    PerformSearchListener(SearchController controller) {
        this.controller = controller;
    }
}
