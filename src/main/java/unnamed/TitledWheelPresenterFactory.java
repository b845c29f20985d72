package unnamed;

public final class TitledWheelPresenterFactory implements Provider2 {
    private final Provider2 entityManagerProvider;

    public TitledWheelPresenterFactory(Provider2 entityManagerProvider) {
        this.entityManagerProvider = entityManagerProvider;
    }

    @Override
    public final Object get() {
        // Every get call creates a new presenter with the registry resolved at that moment.
        return new TitledWheelPresenter((EntityRegistryApi) this.entityManagerProvider.get());
    }
}
