/*
 * Owns the guide-collections panel entity and the WheelList that is attached to it at
 * construction. reset sends a destroy event to the error entity when one is set and then resets
 * the wheel list. activate fires an ActivateAllReadyToRenderEvent with texture monitoring off on
 * the panel. GuideCollectionsRenderer calls reset before filling the panel and activate after.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

import javax.inject.Provider;

public class HomeScene implements RootEntityHolder {
    public final Entity panelEntity;
    public final WheelList wheelList;
    public final EntityRegistryApi registry;
    public Entity errorEntity;
    public GuideCollectionsView collectionsView;

    public HomeScene(EntityRegistryApi lullabyApi, Provider wheelListProvider) {
        this.registry = lullabyApi;
        this.panelEntity = this.registry.getEntity("guide-collections-panel");
        this.wheelList = (WheelList) wheelListProvider.get();
        this.panelEntity.addChild(this.wheelList.entity);
        reset();
    }

    public final void activate() {
        Event event = this.registry.createEvent("lull::ActivateAllReadyToRenderEvent");
        event.set("monitor_textures", Boolean.valueOf(false));
        this.panelEntity.fireEvent(event);
    }

    @Override
    public final Entity getRootEntity() {
        return this.panelEntity;
    }

    public final void reset() {
        if (this.errorEntity != null) {
            this.errorEntity.sendNamedEvent("lull::DestroyEntityEvent");
        }
        this.wheelList.reset();
    }

    static {
        HomeScene.class.getSimpleName();
    }
}
