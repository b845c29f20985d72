package unnamed;

public final class DescriptionBinderFactory implements Provider2 {

    private final Provider2 contextProvider;
    private final Provider2 repositoryProvider;

    public DescriptionBinderFactory(Provider2 contextProvider, Provider2 repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns a new DescriptionBinder on every call.
     */
    @Override
    public final Object get() {
        // The context is requested but the binder does not take it.
        this.contextProvider.get();
        // The repository is the only dependency the binder keeps.
        DiscoveryMetadataCreator repository = (DiscoveryMetadataCreator)this.repositoryProvider.get();
        return new DescriptionBinder(repository);
    }
}
