/*
 * At construction it fetches the collection-panel entity and attaches the grid layout's root
 * entity under that entity's collection-panel-layout child, so the grid is placed once per
 * controller. Both named entities must exist, because the lookups are used without a check.
 */
package unnamed;

/**
 * Create an entity for the collection panel from the layout.
 */
public final class CollectionController implements RootEntityHolder {
    public final EntityRegistryApi registry;
    public final GridViewLayout layout;
    public final Entity entity;
    public final Entity layoutEntity;

    public CollectionController(EntityRegistryApi registry, GridViewLayout layout) {
        this.registry = registry;
        this.layout = layout;
        this.entity = registry.getEntity("collection-panel");
        this.layoutEntity = entity.findChild("collection-panel-layout");
        this.layoutEntity.addChild(layout.entity);
    }

    @Override
    public final Entity getRootEntity() {
        return this.entity;
    }
}
