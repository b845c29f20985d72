/*
 * Listener bound to one history entry; on any event it dispatches RemoveSearchHistoryEvent with
 * that entry's text through the view's engine, and it ignores the contents of the triggering
 * event.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class RemoveSearchHistoryListener implements EventListener {
    private final SearchSuggestionsView view;
    private final HistoryEntry suggestion;

    RemoveSearchHistoryListener(SearchSuggestionsView view, HistoryEntry entry) {
        this.view = view;
        this.suggestion = entry;
    }

    @Override
    public final void onEvent(Event event) {
        SearchSuggestionsView view = this.view;
        String text = suggestion.getText();
        Event removeEvent = view.engine.createEvent("RemoveSearchHistoryEvent");
        removeEvent.set("text", text);
        view.engine.getDispatcher().dispatch(removeEvent);
    }
}
