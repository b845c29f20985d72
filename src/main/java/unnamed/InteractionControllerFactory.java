package unnamed;

public final class InteractionControllerFactory implements Provider2 {
    private final Provider2 provider;

    public InteractionControllerFactory(Provider2 factory) {
        this.provider = factory;
    }

    @Override
    public final Object provide() {
        // Each call wraps a fresh InteractionController around the same provider.
        return new InteractionController(provider);
    }
}
