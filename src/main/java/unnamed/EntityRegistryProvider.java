/*
 * Supplies the EntityRegistryApi held in AppComponent2.entityRegistry. get() and the static
 * provideEntityRegistry, which AppComponent's guide and tooltip getters call directly, both read
 * the field anew and throw NullPointerException from checkNotNull when it is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityRegistryProvider implements Provider {
  private final AppComponent2 component;

  public EntityRegistryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return provideEntityRegistry(component);
  }

  public static EntityRegistryApi provideEntityRegistry(AppComponent2 component) {
    EntityRegistryApi entityRegistry = component.entityRegistry;
    return (EntityRegistryApi) Preconditions.checkNotNull(entityRegistry, "Cannot return null from a non-@Nullable @Provides method");
  }
}
