package unnamed;

public final class CircularProgressBarFactory implements Provider2 {
    private final Provider2 provider;

    public CircularProgressBarFactory(Provider2 factory) {
        this.provider = factory;
    }

    @Override
    public final Object provide() {
        // Each call builds a new CircularProgressBar from the resolved registry.
        return new CircularProgressBar((EntityRegistryApi) provider.provide());
    }
}
