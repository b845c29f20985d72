/*
 * Holds the tutorial root and panel entities, attaching the panel under the root once at
 * construction, and sends named tutorial events through the entity registry's dispatcher.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.vr.internal.lullaby.Event;

public final class TutorialPresenter implements RootEntityHolder {
    public final Context context;
    public final EntityRegistryApi entityManager;
    public final Entity tutorialPanelEntity;
    public final Entity tutorialRootEntity;
    @Nullable
    public Entity highlightEntity;

    public TutorialPresenter(EntityRegistryApi entityRegistryApi, Context context) {
        this.context = context;
        this.entityManager = entityRegistryApi;
        this.tutorialRootEntity = entityRegistryApi.getEntity("tutorial-root");
        this.tutorialPanelEntity = entityRegistryApi.getEntity("tutorial-panel");
        this.tutorialRootEntity.addChild(this.tutorialPanelEntity);
    }

    @Override
    public final Entity getRootEntity() {
        return this.tutorialRootEntity;
    }

    /**
     * Builds an event named eventName with device fixed at 3 and the given button; hint_text is
     * added only when hintText is non-null, so null leaves the field absent.
     */
    public final void sendTutorialEvent(String eventName, int button, @Nullable String hintText) {
        Event event = this.entityManager.createEvent(eventName);
        event.set("device", Integer.valueOf(3));
        event.set("button", Integer.valueOf(button));
        if (hintText != null) {
            event.set("hint_text", hintText);
        }
        this.entityManager.getDispatcher().dispatch(event);
    }
}
