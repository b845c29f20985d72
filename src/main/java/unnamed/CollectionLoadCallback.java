/*
 * Receives the result of loading a collection for AppCollectionFragment: failures and invalid
 * responses switch the screen to its error state, while a valid response reveals the list and
 * hands the collection to the adapter.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

final class CollectionLoadCallback
    implements ResultCallback3 {
  private final AppCollectionFragment host;

  CollectionLoadCallback(AppCollectionFragment host) {
    this.host = host;
  }

  @Override
  public final void onFailure(Exception e) {
    Log.e(
        AppCollectionFragment.TAG,
        String.valueOf(e).length() != 0
            ? "Exception loading collection: ".concat(String.valueOf(e))
            : new String("Exception loading collection: "));
    host.showErrorState();
  }

  @Override
  public final void onSuccess(@Nullable Object o) {
    // The cast expects a CollectionResponse. Any other result type throws ClassCastException
    // before validation runs.
    CollectionResponse res = (CollectionResponse) o;
    if (!AppCollectionFragment.isValidResponse(res)) {
      Log.e(AppCollectionFragment.TAG, "Problem with loaded collection");
      host.showErrorState();
      return;
    }
    host.progressBar.setVisibility(View.GONE);
    host.emptyView.setVisibility(View.GONE);
    host.recyclerView.setVisibility(View.VISIBLE);
    host.adapter.setCollection(res.discoveryCollections.collection);
    // The server logs cookie is updated only when the response carries a shared collection;
    // otherwise the stored one is left as it is.
    if (res.sharedCollection != null) {
      host.stateStore.setServerLogsCookie(res.sharedCollection.cookie);
    }
  }
}
