/*
 * Provides the component's stateSource as ViewLayers, throwing a NullPointerException with the
 * @Provides message when it is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewLayersProvider implements Provider {
    private final AppComponent2 component;

    public ViewLayersProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return (ViewLayers) Preconditions.checkNotNull(component.stateSource, "Cannot return null from a non-@Nullable @Provides method");
    }
}
