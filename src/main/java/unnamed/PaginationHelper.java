/*
 * Turns a collection id and continuation token into a paged collection request. The request is
 * sent for the current account through the data store's loader. Missing input fails at once
 * through the callback instead.
 */
package unnamed;

import android.accounts.Account;
import android.support.annotation.Nullable;
import android.text.TextUtils;

public class PaginationHelper {
    public final AppDiscoveryFragment dataStore;

    public void loadPage(@Nullable String collectionId, @Nullable byte[] continuationToken, ResultCallback3 callback) {
        AppDiscoveryFragment dataStore = this.dataStore;
        // An empty or null id, a null token or a zero-length token cannot form a request. The
        // callback's onFailure runs on the calling thread, and nothing is sent.
        if (TextUtils.isEmpty(collectionId) || continuationToken == null || continuationToken.length == 0) {
            callback.onFailure(new IllegalArgumentException("Couldn't process pagination request - unknown collection ID or continuation token."));
            return;
        }
        // The data store's request config builds the request, and the loader delivers the result
        // to the given callback.
        CollectionRequest request = dataStore.requestConfig.buildNamedRequest(collectionId, continuationToken);
        Account account = dataStore.accountProvider.getCurrentAccount();
        dataStore.loader.sendCollection(account, request, callback);
    }

    PaginationHelper(AppDiscoveryFragment dataStore) {
        this.dataStore = dataStore;
    }
}
