/*
 * Loads the next page of search results for the owning SearchFragment's current query and sends
 * both results and errors to the given callback.
 */
package unnamed;

import android.accounts.Account;
import android.text.TextUtils;

import javax.inject.Provider;

public class ResultLoader implements Provider {
  public final SearchFragment owner;

  @Override
  public final Object get() { throw new NoSuchMethodError(); }

  public void loadMoreResults(int limit, byte[] token, ResultCallback3 view) {
    SearchFragment that = this.owner;
    // A null or empty query, or a null or empty continuation token, fails at once through
    // onFailure; a query of "" fails even with a valid token.
    if (TextUtils.isEmpty(that.query) || token == null || token.length == 0) {
      String str = "Couldn't load more results - unknown query or continuation token.";
      view.onFailure(new IllegalArgumentException(str));
    } else {
      Account acct = that.sharedDataPrefs.getCurrentAccount();
      // The current account is read at call time. The limit is wrapped in a one-element array and
      // passed with 10 and the token, and the loader reports back to view.
      that.collectionsLoader.loadRecord(acct, that.query, 10, new int[]{limit}, token, view);
    }
  }

  public ResultLoader(SearchFragment owner) {
    this.owner = owner;
  }
}
