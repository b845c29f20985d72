/*
 * Provider returning the module's eventBus field on each get(); a null field throws
 * NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventBusFactory implements Provider {
    private final AppModule2 module;

    public EventBusFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(module.eventBus, "Cannot return null from a non-@Nullable @Provides method");
    }
}
