/*
 * Creates and opens app collection pages and maps a server collection response to a status code. A
 * collection page is built two ways: create rebuilds one from a saved bundle without showing it,
 * and createSession builds one and pushes it onto the navigator. Sessions and the response handler
 * reach the loader, account source, view factories and providers through this controller's public
 * fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import javax.inject.Provider;

public class AppCollectionController implements PageCreator {
    private static final String TAG = AppCollectionController.class.getSimpleName();
    public final Resources resources;
    public final AccountProvider backend;
    public final LaunchTargets requestFactory;
    public final CollectionsLoader requestQueue;
    private final PageNavigator sessionFactory;
    public final BackButton sessionLoader;
    public final AppCardBinder cardBinder;
    public final NetworkStatusChecker viewFactory;
    public final DialogFactory errorViewFactory;
    public final Provider viewProvider;
    public final Provider batchProvider;
    public final Provider sessionProvider;

    AppCollectionController(Context context, AccountProvider backendProvider, LaunchTargets requestBuilder,
                            CollectionsLoader requestQueue, PageNavigator sessionBuilder, BackButton sessionLoader,
                            AppCardBinder cardBinder, NetworkStatusChecker viewFactory, DialogFactory errorViewFactory,
                            Provider viewProvider, Provider batchProvider, Provider sessionProvider) {
        this.resources = context.getResources();
        this.backend = backendProvider;
        this.requestFactory = requestBuilder;
        this.requestQueue = requestQueue;
        this.sessionFactory = sessionBuilder;
        this.sessionLoader = sessionLoader;
        this.cardBinder = cardBinder;
        this.viewFactory = viewFactory;
        this.errorViewFactory = errorViewFactory;
        this.viewProvider = viewProvider;
        this.batchProvider = batchProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Page create(Bundle args) {
        // A null bundle or a missing backendId key leaves requestId null, and the session is still
        // built with it.
        String requestId = null;
        if (args != null) {
            // Reads the key that AppCollectionSession.getState writes, so a saved page reopens on
            // the same collection.
            requestId = args.getString("backendId");
        }
        return new AppCollectionSession(this, requestId);
    }

    final HasRoot createSession(String requestId) {
        AppCollectionSession session = new AppCollectionSession(this, requestId);
        this.sessionFactory.push(session, 0);
        return session.view;
    }

    /**
     * Null gives 404, a response whose discovery collection has at least one item gives 200, and
     * any other shape, such as a null collection or an empty items array, gives 503; the response
     * handler shows a retry notice for 404 and an error dialog for 503.
     */
    static int statusFromResponse(@Nullable CollectionResponse response) {
        if (response == null) {
            Log.e(TAG, "Got null app collection response from server");
            return 404;
        } else if (response.discoveryCollections != null && response.discoveryCollections.collection != null
                && response.discoveryCollections.collection.items != null
                && response.discoveryCollections.collection.items.length != 0) {
            return 200;
        } else {
            Log.e(TAG, "Got empty app collection response from server");
            return 503;
        }
    }
}
