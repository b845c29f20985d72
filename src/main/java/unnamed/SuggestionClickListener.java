/*
 * Handles a click on one suggestion row through the adapter's SearchStateModel; nothing happens
 * while the adapter has none.
 */
package unnamed;

import android.view.View;

final class SuggestionClickListener implements View.OnClickListener {
    private final SuggestionRecyclerAdapter adapter;
    private final PrimesHealthHelper suggestion;

    SuggestionClickListener(SuggestionRecyclerAdapter suggestionAdapter, PrimesHealthHelper primesHealthHelper) {
        this.adapter = suggestionAdapter;
        this.suggestion = primesHealthHelper;
    }

    public final void onClick(View view) {
        if (this.adapter.searchState != null) {
            SearchStateModel searchState = this.adapter.searchState;
            PrimesHealthHelper primesHealthHelper = this.suggestion;
            // Only an active suggestion writes its label into the query, with false as the second
            // argument.
            if (primesHealthHelper.active) {
                searchState.setQuery(primesHealthHelper.label, false);
            }
            // Every listener hears about the click, whether the suggestion is active or not, going
            // from the end of the list back to the start.
            for (int size = searchState.listeners.size() - 1; size >= 0; size--) {
                ((SearchStateListener) searchState.listeners.get(size)).onSuggestionClicked(primesHealthHelper);
            }
        }
    }
}
