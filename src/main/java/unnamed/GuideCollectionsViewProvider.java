package unnamed;

public final class GuideCollectionsViewProvider implements Provider2 {
    private final Provider2 engineProvider;
    private final Provider2 settingsProvider;

    public GuideCollectionsViewProvider(Provider2 engineProvider, Provider2 settingsProvider) {
        this.engineProvider = engineProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new view; the providers must yield the cast types.
        return new GuideCollectionsView(
                (EntityRegistryApi) engineProvider.get(),
                (Settings) settingsProvider.get()
        );
    }
}
