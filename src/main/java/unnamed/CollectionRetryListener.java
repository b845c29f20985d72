/*
 * Click handler for a row's see-more card: it looks up the AppCollectionController in the page
 * registry and opens a collection page for the section's id, pushing it onto the navigator.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class CollectionRetryListener extends MainThreadEventCallback {
    private final AppInfo section;
    private final AppListRowModule module;

    CollectionRetryListener(AppListRowModule module, AppInfo collectionSection) {
        this.module = module;
        this.section = collectionSection;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        AppCollectionController controller =
                (AppCollectionController) this.module.serviceLocator.get(AppCollectionController.class);
        controller.createSession(this.section.id);
    }
}
