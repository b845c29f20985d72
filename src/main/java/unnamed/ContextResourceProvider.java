/*
 * Provides the ContextResource for the component's context. A null from ContextHelper2.from makes
 * checkNotNull throw a NullPointerException with the @Provides message.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextResourceProvider implements Provider {
    private final AppComponent2 component;

    public ContextResourceProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return (ContextResource) Preconditions.checkNotNull(ContextHelper2.from(component.context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
