/*
 * Acts as a javax.inject Provider of PromoCardDependencies, and builds a new holder from its three
 * providers on each get.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class PromoCardDependenciesProvider implements Provider {
    private final Provider eventSystemProvider;
    private final Provider secondaryProvider;
    private final Provider visibilityTrackerProvider;


    public PromoCardDependenciesProvider(Provider eventSystemProvider, Provider secondaryProvider, Provider visibilityTrackerProvider) {
        this.eventSystemProvider = eventSystemProvider;
        this.secondaryProvider = secondaryProvider;
        this.visibilityTrackerProvider = visibilityTrackerProvider;
    }

    @Override
    public final Object get() {
        // Each get resolves the registry and the EventBus right away but passes the loader
        // Provider itself, so each ImageLoadHelper is fetched later, once for each card created.
        return new PromoCardDependencies(
                (EntityRegistryApi) eventSystemProvider.get(),
                secondaryProvider,
                (EventBus) visibilityTrackerProvider.get());
    }

}
