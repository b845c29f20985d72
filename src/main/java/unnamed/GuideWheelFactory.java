package unnamed;

public final class GuideWheelFactory implements Provider2 {
    private final Provider2 lullabyProvider;
    private final Provider2 warmupProvider;

    @Override
    public final Object get() {
        EntityRegistryApi lullaby = (EntityRegistryApi)this.lullabyProvider.get();
        // Always resolved before the wheel is built, but its result is discarded.
        this.warmupProvider.get();
        return new GuideWheel(lullaby);
    }

    public GuideWheelFactory(Provider2 lullaby, Provider2 warmup) {

        this.lullabyProvider = lullaby;
        this.warmupProvider = warmup;
    }
}
