/*
 * Turns a long click on a suggestion row into onSuggestionLongClicked calls on the listeners of
 * the adapter's SearchStateModel, returning false at once when the adapter has no state.
 */
package unnamed;

import android.view.View;

final class SuggestionLongClickListener implements View.OnLongClickListener {
    private final SuggestionRecyclerAdapter adapter;
    private final PrimesHealthHelper suggestion;

    SuggestionLongClickListener(SuggestionRecyclerAdapter suggestionAdapter, PrimesHealthHelper primesHealthHelper) {
        this.adapter = suggestionAdapter;
        this.suggestion = primesHealthHelper;
    }

    public final boolean onLongClick(View view) {
        if (this.adapter.searchState == null) {
            return false;
        }
        SearchStateModel searchState = this.adapter.searchState;
        PrimesHealthHelper primesHealthHelper = this.suggestion;
        boolean z = false;
        // |= still makes each call, so every listener runs even after one returns true. The
        // results false, true, false give true; only all-false results or an empty list give
        // false.
        for (int size = searchState.listeners.size() - 1; size >= 0; size--) {
            z |= ((SearchStateListener) searchState.listeners.get(size)).onSuggestionLongClicked(primesHealthHelper);
        }
        return z;
    }
}
