/*
 * Listener bound to one history entry; on a click it runs a search for that entry's text and
 * copies the same text into the keyboard.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class SearchSuggestionClickListener implements EventListener {
    private final SearchSuggestionsView view;
    private final HistoryEntry suggestion;

    SearchSuggestionClickListener(SearchSuggestionsView view, HistoryEntry entry) {
        this.view = view;
        this.suggestion = entry;
    }

    @Override
    public final void onEvent(Event event) {
        SearchSuggestionsView view = this.view;
        // The text is read once, so the search and the keyboard update both use the same string.
        String text = suggestion.getText();
        // Search for the suggestion.
        Event searchEvent = view.engine.createEvent("PerformSearchEvent");
        searchEvent.set("search_text", text);
        view.engine.getDispatcher().dispatch(searchEvent);

        // Update the keyboard text.
        Event keyboardEvent = view.engine.createEvent("SetKeyboardTextEvent");
        keyboardEvent.set("text", text);
        view.engine.getDispatcher().dispatch(keyboardEvent);
    }
}
