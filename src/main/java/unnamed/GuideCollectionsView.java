package unnamed;

import android.support.annotation.Nullable;

import com.google.vr.internal.lullaby.Event;

import java.util.ArrayList;
import java.util.List;

public final class GuideCollectionsView implements RootEntityHolder {
    public final EntityRegistryApi engine;
    public final Entity navBarEntity;

    /**
     * Gets one tree node per added button, in the order added, whether or not a listener was
     * supplied.
     */
    public final List collections = new ArrayList<>();
    public final CallbackRegistry listeners;

    private final GConfigManager settings;

    public GuideCollectionsView(EntityRegistryApi engine, GConfigManager settings) {
        this.engine = engine;
        navBarEntity = engine.getEntity("guide-collections-nav-bar");
        this.settings = settings;
        this.listeners = new CallbackRegistry();
    }

    @Override
    public final Entity getRootEntity() {
        return navBarEntity;
    }

    // Add the back button.
    public final void setBackButtonListener(@Nullable EventListener listener) {
        // The back button uses fixed tracking and logging codes.
        addButton("guide-collections-back-button", listener,
                1004, 1);
    }

    // Add a button. Clicks go to the listener if one is supplied, and click logging is set up
    // when logging is enabled and an id is supplied.
    public final void addButton(
            String name, @Nullable EventListener listener, int trackedEventCode, int clearcutEventId) {
        TreeNode node = new TreeNode(RequestBuilder.forCode(trackedEventCode));

        // Add tree node and create listener so the view can respond to clicks.
        collections.add(node);
        Entity buttonEntity = navBarEntity.findChild(name);
        // With no listener the button gets no click handler, but its node is still kept.
        if (listener != null) {
            engine.getDispatcher().addListener(listeners, buttonEntity,
                    "ClickEvent",
                    new ClickWithAction(node, listener));
        }

        // An id of 0 means no logging. Logging also stays off while the settings disable it.
        if (settings.isVrUiOdysseyLoggingEnabled() && clearcutEventId != 0) {
            // Set up click logging, only if enabled and if supplied an event ID.
            Event event = engine.createEvent("lull::SetupLoggingEvent");
            // The logging setup names the nav bar entity, not the button entity.
            event.set("entity", navBarEntity);
            event.set("id", clearcutEventId);
            event.set("action_event", engine.hashName("ClickEvent"), "lull::HashValue");
            engine.getDispatcher().dispatch(event);
        }
    }
}
