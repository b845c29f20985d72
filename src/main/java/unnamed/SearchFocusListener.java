/*
 * Sends the search screen back to suggestions when the search box gains focus while results or the
 * no-results message are showing. Other states, and loss of focus, change nothing.
 */
package unnamed;

import android.view.View;

final class SearchFocusListener implements View.OnFocusChangeListener {
    private final SearchFragment fragment;

    SearchFocusListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchFragment searchFragment = this.fragment;
        if (hasFocus && (searchFragment.state == SearchState.RESULTS || searchFragment.state == SearchState.NO_RESULTS)) {
            searchFragment.setState(SearchState.SUGGESTING);
        }
    }
}
