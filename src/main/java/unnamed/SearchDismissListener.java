/*
 * Returns the search screen to the suggestion list when the search error dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

final class SearchDismissListener implements DialogInterface.OnDismissListener {
    private final SearchFragment fragment;

    SearchDismissListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.setState(SearchState.SUGGESTING);
    }
}
