/*
 * Injection provider that builds a WheelList from the lullaby registry on each get; the WheelList
 * constructor resets it.
 */
package unnamed;

import javax.inject.Provider;

public final class WheelListFactory implements Provider{

    private final Provider provider;

    @Override
    public final Object get() {
        return new WheelList((EntityRegistryApi) this.provider.get());
    }

    public WheelListFactory(Provider provider) {

        this.provider = provider;
    }
}
