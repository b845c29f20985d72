/*
 * All wiring happens in the constructor: it looks up the search-text entity inside the input
 * region, dispatches a SetHintTextEvent for it, registers the text-entered listener and finally
 * activates the input region for rendering. After construction the view only hands out its root
 * entity.
 */
package unnamed;

import android.content.Context;

import com.google.vr.internal.lullaby.Event;

// Sets up the search bar's hint text and turns entered text into search requests.

public class SearchBarView implements RootEntityHolder {
    static {
        SearchBarView.class.getSimpleName();
    }

    public final CallbackRegistry listeners = new CallbackRegistry();
    public final EntityRegistryApi engine;
    public final Entity rootEntity;
    public final Entity resetButton;

    public SearchBarView(Context context, EntityRegistryApi engine) {
        this.engine = engine;
        this.rootEntity = engine.getEntity("search-bar");

        Entity textInputRegion = this.rootEntity.findChild("search-text-input-region");
        // search-text sits two levels under search-bar, inside the text input region.
        Entity searchText = textInputRegion.findChild("search-text");

        this.resetButton = this.rootEntity.findChild("search-reset");

        Event event = engine.createEvent("SetHintTextEvent");
        event.set("target", searchText);
        event.set("text", context.getString(2131886483));
        engine.getDispatcher().dispatch(event);

        // Each entered text becomes a PerformSearchEvent, built with new Event rather than
        // engine.createEvent and sent through the same dispatcher.
        engine.getDispatcher().addListener(listeners, searchText, "lull::TextEnteredEvent", dispatchedEvent -> {
            String text = (String) dispatchedEvent.get("text", String.class);
            Event searchEvent = new Event("PerformSearchEvent");
            searchEvent.set("search_text", text);
            engine.getDispatcher().dispatch(searchEvent);
        });

        // The ready-to-render activation comes last, after the hint and the listener are in place.
        textInputRegion.dispatchEvent(engine.createEvent("lull::ActivateAllReadyToRenderEvent"));
    }

    @Override
    public final Entity getRootEntity() {
        return rootEntity;
    }
}
