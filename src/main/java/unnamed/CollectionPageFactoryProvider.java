package unnamed;

public final class CollectionPageFactoryProvider implements Provider2 {
    private final Provider2 tutorialControllerProvider;
    private final Provider2 pageProvider;

    public CollectionPageFactoryProvider(Provider2 tutorialControllerProvider, Provider2 pageProvider) {
        this.tutorialControllerProvider = tutorialControllerProvider;
	this.pageProvider = pageProvider;
    }

    @Override
    public final Object get() {
        // HomeController is resolved on every get(), but pageProvider is passed through unresolved
        // so each page gets a fresh presenter.
        return new CollectionPageFactory((HomeController)tutorialControllerProvider.get(), pageProvider);
    }
}
