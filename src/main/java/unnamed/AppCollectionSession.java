/*
 * Page for one app collection, identified by a backend id that getState saves and the controller
 * reads back. onVisible starts the load through requestAppCollection unless a response has already
 * arrived, and the response handler fills or replaces the collection view. onStart and
 * onNavigateBack enable and disable the view's interaction and start its layout helper.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.vr.home.R;

final class AppCollectionSession extends Page {
    public final AppCollection view;
    /**
     * Set true by any successful response and false by a failure or a new request.
     */
    public boolean loading;
    private final String backendId;
    public final AppCollectionController controller;

    AppCollectionSession(AppCollectionController controller, String identifier) {
        this.controller = controller;
        this.backendId = identifier;
        this.loading = false;
        // Each session takes its own view from the controller's view provider.
        this.view = (AppCollection) this.controller.viewProvider.get();
    }

    @Override
    public final void onVisible() {
        if (!this.loading) {
            requestAppCollection();
        }
    }

    @Override
    public final void onStart() {
        AppCollectionController controller = this.controller;
        controller.sessionLoader.setText(controller.resources.getString(R.string.store_loading));
        AppCollection collectionView = this.view;
        collectionView.root.sendNamedEvent("lull::EnableEvent");
        collectionView.collection.sendNamedEvent("lull::EnableInteractionEvent");
        collectionView.scrollControls.enableInteraction();
        collectionView.layoutHelper.start();
    }

    @Override
    public final void onNavigateBack(EntityEventCallback hideCallback) {
        AppCollection view = this.view;
        CollectionInteractionListener interactionListener = new CollectionInteractionListener(view, hideCallback);
        view.collection.sendNamedEvent("lull::DisableInteractionEvent");
        view.scrollControls.disableInteraction();
        view.layoutHelper.startWith(interactionListener);
    }

    @Override
    public final void onDestroy() {
        this.view.root.sendNamedEvent("lull::DestroyEntityEvent");
    }

    @Override
    public final PageCreator getCreator() {
        return this.controller;
    }

    @Override
    public final Bundle getState() {
        Bundle bundle = new Bundle();
        bundle.putString("backendId", this.backendId);
        return bundle;
    }

    final void requestAppCollection() {
        this.loading = false;
        // Shows a placeholder from the session provider before sending the request, so the old
        // collection or error view is replaced while loading.
        this.view.setCollection((HasRoot) controller.sessionProvider.get());
        controller.requestQueue.loadHomeCollections(this.controller.backend.getCurrentAccount(),
                this.controller.requestFactory.buildNamedRequest(this.backendId, null),
                new AppCollectionResponseHandler(this));
    }
}
