/*
 * SuggestionsObserver calls updateResults. The list reaches the search view's showSuggestions only
 * while the controller's keyboardMissing flag is false; otherwise it is dropped, not kept for
 * later.
 */
package unnamed;

import java.util.List;

/**
 * Forwards search results to the search controller's results view.
 */
public class SearchResultsBridge {
    public final SearchController controller;

    public SearchResultsBridge(SearchController controller) {
        this.controller = controller;
    }

    public void updateResults(List list) {
        SearchController controller = this.controller;
        if (!controller.keyboardMissing) {
            controller.searchView.showSuggestions(list);
        }
    }
}
