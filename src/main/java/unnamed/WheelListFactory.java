package unnamed;

/**
 * Builds a new WheelList, which resets itself, on each get call.
 */
public final class WheelListFactory implements Provider2{

    private final Provider2 provider;

    @Override
    public final Object get() {
        return new WheelList((EntityRegistryApi) this.provider.get());
    }

    public WheelListFactory(Provider2 provider) {

        this.provider = provider;
    }
}
