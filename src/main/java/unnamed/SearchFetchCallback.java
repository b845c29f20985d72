/*
 * Receives the outcome of one search fetch for a given query and routes it into the
 * SearchController. Nothing happens once the controller is marked destroyed. In appending mode,
 * which image searches use, a failure with an existing flat view only releases that view's
 * transient entity. In every other case, failures and empty or unusable results put an error on
 * the search view.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.util.Log;

import java.util.List;

final class SearchFetchCallback implements ResultCallback3 {
    private final SearchController controller;
    private final String query;
    private final boolean appending;

    @Override
    public final void onFailure(@Nullable Exception exception) {
        // The whole handler is skipped after destruction, so a late failure neither logs nor
        // touches the view.
        if (!this.controller.destroyed) {
            String tag = SearchController.TAG;
            String valueOf = String.valueOf(exception);
            Log.e(tag, new StringBuilder(String.valueOf(valueOf).length() + 31)
                    .append("Error fetching search results: ")
                    .append(valueOf).toString());
            // An appending failure that finds no flat view falls back to the error screen.
            if (this.appending && this.controller.searchView.resultsPresenter != null) {
                this.controller.searchView.resultsPresenter.releaseTransient();
            } else {
                this.controller.searchView.showErrorWithTitle(this.controller.resources.getString(2131886482), this.controller.resources.getString(2131886481));
            }

        }
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        List successResults = (List) result;
        if (!this.controller.destroyed) {
            // A null result counts as zero groups. One group goes to showResults with this
            // callback's append flag, and several go to showWheels. A false return from either
            // shows the query error; for example, 2 groups that yield no cards show it.
            int resultCount = successResults != null ? successResults.size() : 0;
            if (resultCount == 0) {
                this.controller.searchView.showError(this.query);
            } else if (resultCount == 1) {
                FeaturedContent cardGroup = (FeaturedContent) successResults.get(0);
                if (!this.controller.showResults(cardGroup, this.appending)) {
                    this.controller.searchView.showError(this.query);
                    return;
                }
            } else if (!this.controller.showWheels(successResults)) {
                this.controller.searchView.showError(this.query);
            }
        }
    }

    SearchFetchCallback(SearchController controller, String query, boolean appending) {
        this.controller = controller;
        this.query = query;
        this.appending = appending;
    }
}
