/*
 * A home page that shows one collection. onPrepare builds the scene and requests the collection's
 * contents; onStart and onDestroy work on the controller cached there, so they rely on onPrepare
 * having run first. getState saves the collection id so CollectionPageFactory can rebuild the page
 * from a bundle.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;

import com.google.vr.internal.lullaby.Event;

final class CollectionPage extends Page {
    private CollectionController collectionController;
    private final CollectionPageFactory factory;
    private final HomeBuilder collectionPresenter;
    private final FeaturedContent collectionArgs;

    public CollectionPage(CollectionPageFactory factory, HomeBuilder collectionPresenter, FeaturedContent collectionArgs) {
        this.factory = factory;
        this.collectionPresenter = collectionPresenter;
        this.collectionArgs = collectionArgs;
    }

    @Override
    public final void onPrepare() {
        super.onPrepare();
        HomeBuilder p = collectionPresenter;
        FeaturedContent collectionArgs = this.collectionArgs;
        // The controller is fetched before createButtons(), because its entity receives the built root as
        // a child.
        p.sceneGraph = (CollectionController)p.entityFactory.get();
	CollectionController controller = p.sceneGraph;
	GuideCollectionsView rootDescriptor = p.controller.createButtons(p.layoutBuilder);
	controller.entity.addChild(rootDescriptor.getRootEntity());
	p.loadHome(collectionArgs);
	CollectionPresenterState presenterState = p.renderer;
        FeaturedContent config = p.homeConfig;
        CollectionCallback3 callback = new CollectionCallback3(p);
        Account account = presenterState.prefs.getCurrentAccount();
	// The request is made for the current account from the config's iconUrl and imageBytes, and
	// its results are handled by a CollectionLoader wrapping CollectionCallback3.
	presenterState.loader.loadHomeCollections(account, presenterState.requestBuilder.buildNamedRequest(config.iconUrl, config.imageBytes), new CollectionLoader(presenterState, account, callback));
        collectionController = collectionPresenter.sceneGraph;
        factory.tutorialController.getHome().attach(collectionController);
    }

    @Override
    public final void onStart() {
	CollectionController controller = this.collectionController;
        controller.entity.sendNamedEvent("lull::EnableEvent");
        // The activation event goes to the layout entity with texture monitoring turned off.
        Event event = controller.registry.createEvent("lull::ActivateAllReadyToRenderEvent");
	event.set("monitor_textures", Boolean.valueOf(false));
	controller.layoutEntity.fireEvent(event);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        collectionController.entity.sendNamedEvent("lull::DestroyEntityEvent");
    }

    @Override
    public final PageCreator getCreator() {
        return factory;
    }

    @Override
    public final Bundle getState() {
        Bundle bundle = new Bundle();
	// Only iconUrl is saved, under "collectionId", the key that CollectionPageFactory.create reads
	// back.
	bundle.putString("collectionId", collectionArgs.iconUrl);
	return bundle;
    }
}
