/*
 * Builds a new DetailsBinder on every get() call from three injected providers, whose values are
 * cast to Context, ItemPresenter and DiscoveryMetadataCreator.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides {@link DetailsBinder}.
 */
public final class DetailsBinderProvider implements Provider {
    /**
     * Providers must supply Context, ItemPresenter and DiscoveryMetadataCreator, matching
     * the casts in get().
     */
    private final Provider contextProvider;
    private final Provider helperProvider;
    private final Provider converterProvider;

    public DetailsBinderProvider(Provider contextProvider, Provider helperProvider, Provider converterProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        // Each call returns a fresh binder; no instance is kept.
        return new DetailsBinder(
                (Context) contextProvider.get(),
                (ItemPresenter) helperProvider.get(),
                (DiscoveryMetadataCreator) converterProvider.get()
        );
    }
}
