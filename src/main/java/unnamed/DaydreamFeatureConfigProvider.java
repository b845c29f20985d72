/*
 * Builds a new DaydreamFeatureConfig on each get from a Context, a GConfigManager, a ServiceHolder
 * and RetailDemoRestrictions, each taken from its own provider.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class DaydreamFeatureConfigProvider implements Provider {
    private final Provider contextProvider;
    private final Provider appStateProvider;
    private final Provider serviceHolderProvider;
    private final Provider demoRestrictionsProvider;

    public DaydreamFeatureConfigProvider(Provider contextProvider, Provider appStateProvider,
                                         Provider serviceHolderProvider, Provider demoRestrictionsProvider) {
        this.contextProvider = contextProvider;
        this.appStateProvider = appStateProvider;
        this.serviceHolderProvider = serviceHolderProvider;
        this.demoRestrictionsProvider = demoRestrictionsProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: each call asks every provider again, and the resulting config
        // queries its collaborators on every check rather than at construction.
        return new DaydreamFeatureConfig((Context) this.contextProvider.get(),
                (GConfigManager) this.appStateProvider.get(),
                (ServiceHolder) this.serviceHolderProvider.get(),
                (RetailDemoRestrictions) this.demoRestrictionsProvider.get());
    }
}
