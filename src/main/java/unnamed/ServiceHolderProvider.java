/*
 * Provides the component's serviceHolder, throwing a NullPointerException with the @Provides
 * message when it is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceHolderProvider implements Provider {
    private final AppComponent2 component;

    public ServiceHolderProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return (ServiceHolder) Preconditions.checkNotNull(component.serviceHolder, "Cannot return null from a non-@Nullable @Provides method");
    }
}
