package unnamed;

import android.os.Bundle;

/**
 * One collection screen for a backend id. getState saves the id under "backendId", which
 * AppCollectionController.create reads back.
 */
final class AppCollectionSession extends Fragment2 {
    public final CollectionView view;
    public boolean loading;
    private final String backendId;
    public final AppCollectionController controller;

    AppCollectionSession(AppCollectionController controller, String identifier) {
        this.controller = controller;
        this.backendId = identifier;
        this.loading = false;
        // The view is taken from the provider once per session and reused across reloads.
        this.view = (CollectionView) this.controller.viewProvider.get();
    }

    @Override
    public final void onVisible() {
        // loading becomes true only in onSuccess, so visibility triggers a new request until a
        // response has arrived.
        if (!this.loading) {
            requestAppCollection();
        }
    }

    @Override
    public final void onStart() {
        AppCollectionController controller = this.controller;
        controller.sessionLoader.setText(controller.resources.getString(R.string.store_loading));
        CollectionView collectionView = this.view;
        collectionView.root.sendNamedEvent("lull::EnableEvent");
        collectionView.collection.sendNamedEvent("lull::EnableInteractionEvent");
        collectionView.scrollControls.enable();
        collectionView.layoutHelper.start();
    }

    @Override
    public final void onNavigateBack(HideCallback hideCallback) {
        // Interaction and scrolling are turned off before waiting for the layout to disappear;
        // hideCallback is run through the listener.
        CollectionView view = this.view;
        CollectionInteractionListener interactionListener = new CollectionInteractionListener(view, hideCallback);
        view.collection.sendNamedEvent("lull::DisableInteractionEvent");
        view.scrollControls.disable();
        view.layoutHelper.awaitDisappear(interactionListener);
    }

    @Override
    public final void onDestroy() {
        this.view.root.sendNamedEvent("lull::DestroyEntityEvent");
    }

    @Override
    public final FragmentFactory getCreator() {
        return this.controller;
    }

    @Override
    public final Bundle getState() {
        Bundle bundle = new Bundle();
        // The key must match the one read in AppCollectionController.create.
        bundle.putString("backendId", this.backendId);
        return bundle;
    }

    /**
     * Also used by retry. It clears loading, swaps in a fresh request view, then loads for the
     * current account.
     */
    final void requestAppCollection() {
        this.loading = false;
        this.view.setCollection((CollectionSessionRequest) controller.sessionProvider.get());
        controller.requestQueue.loadCollection(this.controller.backend.getCurrentAccount(),
                this.controller.requestFactory.buildNamedRequest(this.backendId, null),
                new AppCollectionResponseHandler(this));
    }
}
