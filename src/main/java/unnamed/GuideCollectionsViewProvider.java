/*
 * Provider that builds a new GuideCollectionsView on each get from the engine and settings
 * providers; values of another type fail with ClassCastException at the casts.
 */
package unnamed;

import javax.inject.Provider;

public final class GuideCollectionsViewProvider implements Provider {
    private final Provider engineProvider;
    private final Provider settingsProvider;

    public GuideCollectionsViewProvider(Provider engineProvider, Provider settingsProvider) {
        this.engineProvider = engineProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new GuideCollectionsView(
                (EntityRegistryApi) engineProvider.get(),
                (GConfigManager) settingsProvider.get()
        );
    }
}
