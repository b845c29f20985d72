/*
 * Looks up the grid-view entity and its title, subtitle and layout children once at construction
 * and keeps them in fields. The root is what CollectionController attaches to its panel.
 */
package unnamed;

public final class GridViewLayout implements RootEntityHolder {
    public final Entity entity;
    public final Entity titleEntity;
    public final Entity subtitleEntity;
    public final Entity layoutEntity;

    public GridViewLayout(EntityRegistryApi lullabyApi) {
        this.entity = lullabyApi.getEntity("grid-view");
        this.titleEntity = this.entity.findChild("grid-view-title");
        this.subtitleEntity = this.entity.findChild("grid-view-subtitle");
        this.layoutEntity = this.entity.findChild("grid-view-layout");
    }

    @Override
    public final Entity getRootEntity() {
        return this.entity;
    }
}
