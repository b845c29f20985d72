/*
 * Applies the outcome of a load-more request through posts to the RecyclerView, so the adapter is
 * changed on its UI thread. Exactly one record set is handed to the CardAdapter; anything else
 * counts as failure and clears the results. Both paths reset the presenter's loadingMore flag
 * inside the posted task, so it is cleared only after the adapter is updated.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import javax.inject.Provider;

public class SearchResultsCallback implements Provider, ResultCallback3 {
  public final SearchResultsAdapter presenter;
  public final RecyclerView view;
  public final CardAdapter callback;

  @Override
  public final Object get() { throw new NoSuchMethodError(); }

  public SearchResultsCallback(SearchResultsAdapter presenter, RecyclerView view, CardAdapter callback) {
    this.presenter = presenter;
    this.view = view;
    this.callback = callback;
  }

  public void onSearchResults(@Nullable RecordResult results) {
    // Null results, null records, or a count other than one, such as zero or two record sets, all
    // go to onFailure with a null exception.
    if (results == null || results.records == null || results.records.length != 1) {
      onFailure(null);
    } else {
      RecyclerView that = this.view;
      CardAdapter other = this.callback;
      that.post(() -> {
        other.setResults(results.records[0]);
        presenter.loadingMore = false;
      });
    }
  }

  /**
   * loadingMore is cleared here as well, after the results are reset to null.
   */
  @Override
  public void onFailure(@Nullable Exception error) {
    Log.e(SearchResultsAdapter.TAG, "Failed to load more search results.", error);
    RecyclerView that = this.view;
    CardAdapter other = this.callback;
    that.post(() -> {
      other.setResults(null);
      presenter.loadingMore = false;
    });
  }

  /**
   * The untyped result is cast, so a value that is not a RecordResult throws ClassCastException.
   */
  @Override
  public void onSuccess(@Nullable Object result) {
    onSearchResults((RecordResult) result);
  }
}
