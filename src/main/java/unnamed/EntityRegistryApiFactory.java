/*
 * Supplies the module's frameTimer field as the EntityRegistryApi. get() and the static
 * provideEntityRegistryApi share one null check, which throws NullPointerException with the
 * message when the field is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntityRegistryApiFactory implements Provider {
    private final AppModule2 module;

    public EntityRegistryApiFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object get() {
        return provideEntityRegistryApi(module);
    }

    public static EntityRegistryApi provideEntityRegistryApi(AppModule2 buildClient) {
        return Preconditions.checkNotNull(buildClient.frameTimer, "Cannot return null from a non-@Nullable @Provides method");
    }
}
