package unnamed;

/**
 * Makes a SearchModeFactory on each get(). The controller provider is passed unresolved so every
 * page gets a fresh SearchController.
 */
public final class SearchModeFactoryProvider implements Provider2 {
    private final Provider2 eventHub;
    private final Provider2 buttonsBar;
    private final Provider2 searchViewProvider;

    @Override
    public final Object get() {
        return new SearchModeFactory((EntityRegistryApi) this.eventHub.get(),
                (HomeController) this.buttonsBar.get(),
                searchViewProvider);
    }

    public SearchModeFactoryProvider(Provider2 eventHub, Provider2 buttonsBar, Provider2 searchViewProvider) {
        this.eventHub = eventHub;
        this.buttonsBar = buttonsBar;
        this.searchViewProvider = searchViewProvider;
    }
}
