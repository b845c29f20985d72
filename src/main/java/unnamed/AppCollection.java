/*
 * Page view for a collection. It resolves its root, title, collection and layout entities by name,
 * starts with the root disabled, and sets up scroll controls on the collection with left and right
 * click targets. It holds at most one child collection at a time: setCollection destroys the
 * current one before attaching the new root, and ignores a repeat of the same root.
 */
package unnamed;

import android.support.annotation.Nullable;

public final class AppCollection implements HasRoot {
    public final Entity root;
    public final Entity title;
    public final Entity collection;
    public final Sequencer layoutHelper;
    public final Entity collectionLayout;
    public final ScrollSnapHelper scrollControls;

    /**
     * Root of the attached collection; null when none is attached or after clearCollection.
     */
    @Nullable
    private Entity currentCollection;

    public AppCollection(EntityRegistryApi context) {
        root = context.getEntity("store/root");
        root.sendNamedEvent("lull::DisableEvent");

        title = root.findChild("store/collection_title_text");
        collection = root.findChild("store/collection");

        scrollControls =
                new ScrollSnapHelper(context,
                        collection,
                        root.findChild("store/scroll_left_click_target"),
                        root.findChild("store/scroll_right_click_target"),
                        1);
        layoutHelper = new Sequencer();
        collectionLayout = collection.findChild("store/collection_layout");
    }

    @Override
    public final Entity getRoot() {
        return root;
    }

    public final void setCollection(HasRoot collection) {
        if (currentCollection == collection.getRoot()) {
            return;
        }

        clearCollection();

        currentCollection = collection.getRoot();
        root.addChild(currentCollection);
    }

    public final void clearCollection() {
        if (currentCollection != null) {
            currentCollection.sendNamedEvent("lull::DestroyEntityEvent");
            currentCollection = null;
        }
    }
}
