/*
 * Navigator page for the app-collection home screen; it keeps no state of its own and runs the
 * controller's HomePage through the page lifecycle. Becoming visible fetches the collection if
 * none is kept, sets the back-button text, and turns on scrolling and the sequencer. Pausing turns
 * these off again. Going back disables interaction and starts the sequencer with a listener that
 * carries the back callback. Starting enables the scene and logs an event for the current account.
 */
package unnamed;

import android.os.Bundle;

final class CollectionPresenter extends Page {
    private final AppCollectionController2 controller;

    CollectionPresenter(AppCollectionController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onVisible() {
        if (this.controller.collectionResponse == null) {
            this.controller.requestAppCollection();
        }
        this.controller.viewHost.setText(this.controller.resources.getString(2131886505));
        HomePage homePage = this.controller.scene;
        homePage.scrollCarousel.enableInteraction();
        homePage.homeEntity.dispatchEvent(homePage.context.createEvent("lull::ScrollActivateEvent"));
        homePage.sequencer.start();
    }

    @Override
    public final void onStart() {
        this.controller.scene.enable();
        this.controller.analytics.getClient(this.controller.accountManager.getCurrentAccount()).logEvent(new BuildRequest().setPayload(RequestBuilder.forCode(2000)));
    }

    @Override
    public final void onNavigateBack(EntityEventCallback direction) {
        HomePage homePage = this.controller.scene;
        HomeDisableAndForwardListener homeDisableAndForwardListener = new HomeDisableAndForwardListener(homePage, direction);
        homePage.homeEntity.sendNamedEvent("lull::DisableInteractionEvent");
        homePage.scrollCarousel.disableInteraction();
        homePage.sequencer.startWith(homeDisableAndForwardListener);
    }

    @Override
    public final void onPause() {
        HomePage homePage = this.controller.scene;
        homePage.scrollCarousel.disableInteraction();
        homePage.homeEntity.dispatchEvent(homePage.context.createEvent("lull::ScrollDeactivateEvent"));
        homePage.homeEntity.dispatchEvent(homePage.context.createEvent("lull::StopHoverEvent"));
        // Cancels the sequencer that onVisible started.
        homePage.sequencer.cancel();
    }

    @Override
    public final void onDestroy() {
        this.controller.scene.rootEntity.sendNamedEvent("lull::DisableEvent");
    }

    @Override
    public final PageCreator getCreator() {
        return this.controller;
    }

    @Override
    public final Bundle getState() {
        // Returns an empty Bundle, because the controller's create ignores the state.
        return new Bundle();
    }
}
