/*
 * Logs a GET_COLLECTION_RESPONSE_RECEIVED event through a per-account client from the injected
 * AccountClientFactory each time a collection response arrives; a null response is dropped without
 * logging.
 */
package unnamed;

import android.accounts.Account;
import android.support.annotation.Nullable;

public class CollectionEventReporter {
    public final AccountClientFactory clientProvider;

    public CollectionEventReporter(AccountClientFactory accountClientFactory) {
        this.clientProvider = accountClientFactory;
    }

    public void onCollectionResponse(@Nullable Account account, @Nullable CollectionResponse appCollectionResponse) {
        if (appCollectionResponse == null) {
            return;
        }
        // The cookie comes from sharedCollection when it is present and is null otherwise; the
        // account, possibly null, goes straight to getClient.
        this.clientProvider.getClient(account).logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.GET_COLLECTION_RESPONSE_RECEIVED).setCookie(appCollectionResponse.sharedCollection != null ? appCollectionResponse.sharedCollection.cookie : null));
    }
}
