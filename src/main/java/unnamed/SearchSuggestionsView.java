/*
 * Looks up the search-suggestions-list entity and its layout child at construction and exposes the
 * list entity as its root; the listener registry and engine are public.
 */
package unnamed;

import android.content.Context;

public class SearchSuggestionsView implements RootEntityHolder {
    static {
        SearchSuggestionsView.class.getSimpleName();
    }

    public final CallbackRegistry listeners = new CallbackRegistry();
    public final Context context;
    public final EntityRegistryApi engine;
    public final Entity rootEntity;

    /**
     * Set to the list's layout child at the end of the constructor.
     */
    public Entity layoutEntity;

    public SearchSuggestionsView(Context context, EntityRegistryApi engine) {
        this.context = context;
        this.engine = engine;
        this.rootEntity = engine.getEntity("search-suggestions-list");

        // Drop old listeners and any previous layout entity before creating the layout.
        this.engine.getDispatcher().unregisterAll(listeners);
        if (layoutEntity != null) {
            layoutEntity.sendNamedEvent("lull::DestroyEntityEvent");
        }

        this.layoutEntity = rootEntity.findChild("search-suggestions-list-layout");
    }

    // RootEntityHolder implementation.

    @Override
    public final Entity getRootEntity() {
        return rootEntity;
    }
}
